// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class ShearsItem extends Item
{
	public ShearsItem(Item.Properties properties)
	{
		super(properties);
	}

	// Shears harvest the game's cobweb.
	@Override
	public boolean func_150897_b(net.minecraft.block.BlockState state)
	{
		return state.func_177230_c() == net.minecraft.block.Blocks.field_196553_aF;
	}
}
