// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class FoodStats
{
	private int field_75127_a;
	private float field_75125_b;

	public void func_75122_a(int foodLevelIn, float foodSaturationModifier)
	{
		this.field_75127_a += foodLevelIn;
		this.field_75125_b += foodSaturationModifier;
	}
}
