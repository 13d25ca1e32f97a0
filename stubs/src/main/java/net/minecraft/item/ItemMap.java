// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.world.World;

public class ItemMap extends Item
{
	public static net.minecraft.item.ItemStack func_190906_a(World worldIn, double worldX, double worldZ, byte scale, boolean trackingPosition, boolean unlimitedTracking) { return net.minecraft.item.ItemStack.field_190927_a; }
	public static void func_190905_a(World worldIn, net.minecraft.item.ItemStack map) {}
}
