// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.item;

public class PlaceOnWaterBlockItem extends BlockItem
{
	public PlaceOnWaterBlockItem(net.minecraft.block.Block block, Item.Properties properties)
	{
		super(block, properties);
	}
}
