// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import java.util.SplittableRandom;

import net.minecraft.util.RandomSource;

// The later seeded random, drawn here from java.util.SplittableRandom.
public class XoroshiroRandomSource implements RandomSource
{
	private SplittableRandom random;

	public XoroshiroRandomSource(long seed)
	{
		this.setSeed(seed);
	}

	/**
	 * The same seed gives other numbers than the game, which seeds a xoroshiro128++ state from it.
	 */
	@Override
	public void setSeed(long seed)
	{
		this.random = new SplittableRandom(seed);
	}

	@Override
	public long nextLong()
	{
		return this.random.nextLong();
	}

	@Override
	public int nextInt()
	{
		return this.random.nextInt();
	}

	@Override
	public int nextInt(int bound)
	{
		return this.random.nextInt(bound);
	}

	@Override
	public boolean nextBoolean()
	{
		return this.random.nextBoolean();
	}

	@Override
	public float nextFloat()
	{
		return this.random.nextFloat();
	}

	@Override
	public double nextDouble()
	{
		return this.random.nextDouble();
	}

	@Override
	public double nextGaussian()
	{
		return this.random.nextGaussian();
	}
}
