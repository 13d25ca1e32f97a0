// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

// A random for world generation that draws from the source it was made with.
public class WorldgenRandom extends LegacyRandomSource
{
	private final RandomSource source;

	public WorldgenRandom(RandomSource source)
	{
		super(0L);
		this.source = source;
	}

	@Override
	public void setSeed(long seed)
	{
		if (this.source != null)
			this.source.setSeed(seed);
	}

	/**
	 * Each draw goes straight to the source's own method; the game builds draws from the source's
	 * bits, so a non-legacy source gives other numbers.
	 */
	@Override
	public int nextInt()
	{
		return this.source.nextInt();
	}

	@Override
	public int nextInt(int bound)
	{
		return this.source.nextInt(bound);
	}

	@Override
	public long nextLong()
	{
		return this.source.nextLong();
	}

	@Override
	public boolean nextBoolean()
	{
		return this.source.nextBoolean();
	}

	@Override
	public float nextFloat()
	{
		return this.source.nextFloat();
	}

	@Override
	public double nextDouble()
	{
		return this.source.nextDouble();
	}

	@Override
	public double nextGaussian()
	{
		return this.source.nextGaussian();
	}

	public enum Algorithm
	{
		LEGACY, XOROSHIRO;

		public RandomSource newInstance(long seed)
		{
			return this == LEGACY ? new LegacyRandomSource(seed) : new XoroshiroRandomSource(seed);
		}

		public RandomSource m_224687_(long seed)
		{
			return this.newInstance(seed);
		}
	}
}
