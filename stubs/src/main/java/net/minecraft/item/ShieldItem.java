// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class ShieldItem extends Item
{
	public ShieldItem(Item.Properties properties)
	{
		super(properties);
	}

	@Override
	public UseAction func_77661_b(ItemStack stack)
	{
		return UseAction.BLOCK;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}
}
