// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

/**
 * Any whole number from the minimum to the maximum, both included, equally likely.
 */
public class UniformInt extends IntProvider
{
	private final int minInclusive;
	private final int maxInclusive;

	private UniformInt(int minInclusive, int maxInclusive)
	{
		this.minInclusive = minInclusive;
		this.maxInclusive = maxInclusive;
	}

	@Override
	public int sample(RandomSource random)
	{
		return this.minInclusive + random.nextInt(this.maxInclusive - this.minInclusive + 1);
	}

	@Override
	public int getMinValue()
	{
		return this.minInclusive;
	}

	@Override
	public int getMaxValue()
	{
		return this.maxInclusive;
	}
}
