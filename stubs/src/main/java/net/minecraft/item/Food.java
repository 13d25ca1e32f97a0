// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.item;

import net.minecraft.world.food.FoodProperties;

public class Food extends FoodProperties
{
	private final boolean meat;
	private final boolean canEatWhenFull;
	private final boolean fastToEat;

	private Food(int hunger, float saturation, boolean meat, boolean canEatWhenFull, boolean fastToEat)
	{
		super(hunger, saturation);
		this.meat = meat;
		this.canEatWhenFull = canEatWhenFull;
		this.fastToEat = fastToEat;
	}

	public boolean func_221467_c()
	{
		return this.meat;
	}

	public static class Builder
	{
		private int hunger;
		private float saturation;
		private boolean meat;
		private boolean alwaysEdible;
		private boolean fastToEat;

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

		public Food func_221453_d()
		{
			return new Food(this.hunger, this.saturation, this.meat, this.alwaysEdible, this.fastToEat);
		}
	}
}
