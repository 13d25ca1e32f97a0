// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

// Plain simplex noise, seeded from the given random; the same computation as the later SimplexNoise.
public class SimplexNoiseGenerator
{
	private final SimplexNoise noise;
	public final double field_151612_b;
	public final double field_151613_c;
	public final double field_151610_d;

	public SimplexNoiseGenerator(Random random)
	{
		this.noise = new SimplexNoise(new RandomSource()
		{
			@Override
			public void setSeed(long seed)
			{
				random.setSeed(seed);
			}

			@Override
			public int nextInt()
			{
				return random.nextInt();
			}

			@Override
			public int nextInt(int bound)
			{
				return random.nextInt(bound);
			}

			@Override
			public long nextLong()
			{
				return random.nextLong();
			}

			@Override
			public boolean nextBoolean()
			{
				return random.nextBoolean();
			}

			@Override
			public float nextFloat()
			{
				return random.nextFloat();
			}

			@Override
			public double nextDouble()
			{
				return random.nextDouble();
			}

			@Override
			public double nextGaussian()
			{
				return random.nextGaussian();
			}
		});
		this.field_151612_b = this.noise.xo;
		this.field_151613_c = this.noise.yo;
		this.field_151610_d = this.noise.zo;
	}

	public double func_151605_a(double x, double y)
	{
		return this.noise.getValue(x, y);
	}

	public double func_227464_a_(double x, double y, double z)
	{
		return this.noise.getValue(x, y, z);
	}
}
