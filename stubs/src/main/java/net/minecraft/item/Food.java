// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.potion.EffectInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;

public class Food extends FoodProperties
{
	private final boolean meat;
	private final boolean canEatWhenFull;
	private final boolean fastToEat;
	private final List<Pair<Supplier<EffectInstance>, Float>> effectSuppliers;

	private Food(int hunger, float saturation, boolean meat, boolean canEatWhenFull, boolean fastToEat, List<Pair<Supplier<EffectInstance>, Float>> effectSuppliers)
	{
		super(hunger, saturation);
		this.meat = meat;
		this.canEatWhenFull = canEatWhenFull;
		this.fastToEat = fastToEat;
		this.effectSuppliers = effectSuppliers;
	}

	/**
	 * Gives the effects FoodProperties returns first, then the effect of each supplier, called
	 * anew on every call; Minecraft's Food has no such superclass and gives only the suppliers'
	 * effects.
	 */
	@Override
	public List<Pair<MobEffectInstance, Float>> getEffects()
	{
		List<Pair<MobEffectInstance, Float>> effects = new ArrayList<>(super.getEffects());
		this.effectSuppliers.forEach(e -> effects.add(Pair.of(e.getFirst().get(), e.getSecond())));
		return effects;
	}

	public boolean func_221467_c()
	{
		return this.meat;
	}

	@Override
	public boolean canAlwaysEat()
	{
		return this.canEatWhenFull;
	}

	@Override
	public boolean isFastFood()
	{
		return this.fastToEat;
	}

	public static class Builder
	{
		private int hunger;
		private float saturation;
		private boolean meat;
		private boolean alwaysEdible;
		private boolean fastToEat;
		private final List<Pair<Supplier<EffectInstance>, Float>> effects = new ArrayList<>();

		public Builder func_221456_a(int hunger)
		{
			this.hunger = hunger;
			return this;
		}

		public Builder func_221454_a(float saturation)
		{
			this.saturation = saturation;
			return this;
		}

		public Builder func_221451_a()
		{
			this.meat = true;
			return this;
		}

		public Builder func_221455_b()
		{
			this.alwaysEdible = true;
			return this;
		}

		public Builder func_221457_c()
		{
			this.fastToEat = true;
			return this;
		}

		public Builder effect(Supplier<EffectInstance> effect, float probability)
		{
			this.effects.add(Pair.of(effect, probability));
			return this;
		}

		public Food func_221453_d()
		{
			return new Food(this.hunger, this.saturation, this.meat, this.alwaysEdible, this.fastToEat, this.effects);
		}
	}
}
