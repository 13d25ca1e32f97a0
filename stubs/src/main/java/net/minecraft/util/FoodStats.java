// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class FoodStats
{
	private int field_75127_a = 20;
	private float field_75125_b = 5.0F;

	public void func_75122_a(int foodLevelIn, float foodSaturationModifier)
	{
		this.field_75127_a = Math.min(foodLevelIn + this.field_75127_a, 20);
		this.field_75125_b = Math.min(this.field_75125_b + (float) foodLevelIn * foodSaturationModifier * 2.0F, (float) this.field_75127_a);
	}
}
