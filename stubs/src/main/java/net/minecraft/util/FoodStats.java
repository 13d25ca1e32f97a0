// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public class FoodStats
{
	private int field_75127_a;
	private float field_75125_b;

	// Eating adds its food and saturation: the food level stops at the full 20, the saturation at the food level.
	public void func_75122_a(int foodLevelIn, float foodSaturationModifier)
	{
		this.field_75127_a = Math.min(this.field_75127_a + foodLevelIn, 20);
		this.field_75125_b = Math.min(this.field_75125_b + foodSaturationModifier, this.field_75127_a);
	}

	// Hungry while the food level is under the full 20.
	public boolean func_75121_c()
	{
		return this.field_75127_a < 20;
	}
}
