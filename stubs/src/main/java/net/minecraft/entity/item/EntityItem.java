// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.item;

public class EntityItem extends net.minecraft.entity.item.ItemEntity
{
	public EntityItem(net.minecraft.world.World worldIn, double x, double y, double z, net.minecraft.item.ItemStack stack)
	{
		super(worldIn, x, y, z, stack);
	}

	public EntityItem(net.minecraft.world.World worldIn, double x, double y, double z)
	{
		this(worldIn, x, y, z, net.minecraft.item.ItemStack.field_190927_a);
	}
}
