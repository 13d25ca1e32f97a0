// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.item;

public class ItemBow extends Item
{
	public ItemBow() {}

	public static float func_185059_b(int charge)
	{
		float f = (float) charge / 20.0F;
		f = (f * f + f * 2.0F) / 3.0F;
		return f > 1.0F ? 1.0F : f;
	}
}
