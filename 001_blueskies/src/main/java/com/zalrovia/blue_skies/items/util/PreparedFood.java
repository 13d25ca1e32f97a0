/*
 * Holds a prepared dish's ingredients, effects, hunger, saturation and a count of remaining uses.
 * Each call to use() lowers that count by one, with no lower bound.
 */
package com.zalrovia.blue_skies.items.util;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PreparedFood
{
	private final List<ItemStack> ingredients;
	private final List<MobEffectInstance> effects;
	private final int totalHunger;
	private int uses = 0;
	private final int maxUses;
	private final float saturation;

	public PreparedFood(List<ItemStack> ingredients, List<MobEffectInstance> effects, int totalHunger, int uses, int maxUses, float saturation)
	{
		// The lists are kept as passed, not copied.
		this.ingredients = ingredients;
		this.effects = effects;
		this.totalHunger = totalHunger;
		this.uses = uses;
		this.maxUses = maxUses;
		this.saturation = saturation;
	}

	public List<ItemStack> getIngredients()
	{
		return ingredients;
	}

	public List<MobEffectInstance> getEffects()
	{
		return effects;
	}

	public int getUses()
	{
		return this.uses;
	}

	public void use()
	{
		uses--;
	}

	public int getMaxUses()
	{
		return this.maxUses;
	}

	public int getTotalHunger()
	{
		return this.totalHunger;
	}

	public int getHungerPerBite()
	{
		// Spreads the hunger across bites, rounding up and never going below 1: 7 hunger over 3
		// uses gives ceil(2.33) = 3.
		return Math.max(1, (int) Math.ceil((float) this.getTotalHunger() / (float) this.getMaxUses()));
	}

	public float getSaturation()
	{
		return this.saturation;
	}
}
