// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.Random;

public class RandomValueRange implements IRandomRange
{
	private final float min;
	private final float max;

	public RandomValueRange(float min, float max)
	{
		this.min = min;
		this.max = max;
	}

	public static RandomValueRange func_215837_a(float min, float max)
	{
		return new RandomValueRange(min, max);
	}

	// A random value from min to max.
	public float func_186507_b(Random rand)
	{
		return this.min >= this.max ? this.min : this.min + rand.nextFloat() * (this.max - this.min);
	}

	@Override
	public int func_186511_a(Random rand)
	{
		int low = Math.round(this.min);
		int high = Math.round(this.max);
		return low >= high ? low : low + rand.nextInt(high - low + 1);
	}
}
