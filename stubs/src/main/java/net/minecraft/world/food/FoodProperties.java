// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import com.mojang.datafixers.util.Pair;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties
{
	protected final int nutrition;
	protected final float saturationModifier;
	protected final List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>();

	public FoodProperties(int nutrition, float saturationModifier)
	{
		this.nutrition = nutrition;
		this.saturationModifier = saturationModifier;
	}

	public int getNutrition()
	{
		return this.nutrition;
	}

	public float getSaturationModifier()
	{
		return this.saturationModifier;
	}

	// Whether it can be eaten when full, and whether it is eaten fast: neither, unless built so.
	public boolean canAlwaysEat()
	{
		return false;
	}

	public boolean isFastFood()
	{
		return false;
	}

	public List<Pair<MobEffectInstance, Float>> getEffects()
	{
		return this.effects;
	}
}
