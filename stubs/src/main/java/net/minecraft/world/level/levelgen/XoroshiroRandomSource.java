// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

// The xoroshiro128++ generator, seeded through splitmix64.
public class XoroshiroRandomSource implements RandomSource
{
	private long lo;
	private long hi;
	private double nextGaussian;
	private boolean haveNextGaussian;

	public XoroshiroRandomSource(long seed)
	{
		this.setSeed(seed);
	}

	private static long mix(long z)
	{
		z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
		z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
		return z ^ (z >>> 31);
	}

	@Override
	public void setSeed(long seed)
	{
		long s = seed ^ 0x6A09E667F3BCC909L;
		this.lo = mix(s);
		this.hi = mix(s + 0x9E3779B97F4A7C15L);
		if ((this.lo | this.hi) == 0L)
		{
			this.lo = 0x9E3779B97F4A7C15L;
			this.hi = 0x6A09E667F3BCC909L;
		}
		this.haveNextGaussian = false;
	}

	@Override
	public long nextLong()
	{
		long l = this.lo, h = this.hi;
		long result = Long.rotateLeft(l + h, 17) + l;
		h ^= l;
		this.lo = Long.rotateLeft(l, 49) ^ h ^ (h << 21);
		this.hi = Long.rotateLeft(h, 28);
		return result;
	}

	@Override
	public int nextInt()
	{
		return (int) this.nextLong();
	}

	@Override
	public int nextInt(int bound)
	{
		if (bound <= 0)
			throw new IllegalArgumentException("Bound must be positive");
		long r = Integer.toUnsignedLong(this.nextInt()) * bound;
		return (int) (r >>> 32);
	}

	@Override
	public boolean nextBoolean()
	{
		return (this.nextLong() & 1L) != 0L;
	}

	@Override
	public float nextFloat()
	{
		return (this.nextLong() >>> 40) * 0x1.0p-24f;
	}

	@Override
	public double nextDouble()
	{
		return (this.nextLong() >>> 11) * 0x1.0p-53;
	}

	@Override
	public double nextGaussian()
	{
		if (this.haveNextGaussian)
		{
			this.haveNextGaussian = false;
			return this.nextGaussian;
		}
		double v1, v2, s;
		do
		{
			v1 = 2 * this.nextDouble() - 1;
			v2 = 2 * this.nextDouble() - 1;
			s = v1 * v1 + v2 * v2;
		}
		while (s >= 1 || s == 0);
		double multiplier = StrictMath.sqrt(-2 * StrictMath.log(s) / s);
		this.nextGaussian = v2 * multiplier;
		this.haveNextGaussian = true;
		return v1 * multiplier;
	}
}
