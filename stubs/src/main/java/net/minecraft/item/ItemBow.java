// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class ItemBow extends Item
{
	public ItemBow() {}

	public static float func_185059_b(int charge)
	{
		return 1.0F;
	}
}
