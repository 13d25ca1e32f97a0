// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

public interface RandomSource
{
	void setSeed(long seed);

	int nextInt();

	int nextInt(int bound);

	long nextLong();

	boolean nextBoolean();

	float nextFloat();

	double nextDouble();

	double nextGaussian();

	default float m_188501_()
	{
		return this.nextFloat();
	}

	default int m_188503_(int bound)
	{
		return this.nextInt(bound);
	}

	default double m_188500_()
	{
		return this.nextDouble();
	}

	default boolean m_188499_()
	{
		return this.nextBoolean();
	}

	default double m_188583_()
	{
		return this.nextGaussian();
	}

	default long m_188505_()
	{
		return this.nextLong();
	}
}
