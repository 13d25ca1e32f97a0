// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import java.util.Random;

import net.minecraft.util.RandomSource;

// The linear congruential generator of java.util.Random.
public class LegacyRandomSource implements RandomSource
{
	/**
	 * Concurrent draws from several threads just interleave here, whereas Minecraft's version
	 * throws once it detects such concurrent use.
	 */
	private final Random random;

	public LegacyRandomSource(long seed)
	{
		this.random = new Random(seed);
	}

	@Override
	public void setSeed(long seed)
	{
		this.random.setSeed(seed);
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
	public long nextLong()
	{
		return this.random.nextLong();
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
