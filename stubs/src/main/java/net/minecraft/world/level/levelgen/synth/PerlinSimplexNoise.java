// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.synth;

import java.util.List;
import java.util.TreeSet;

import net.minecraft.util.RandomSource;

// Octaves of 2D simplex noise. Octave n runs at 2^n times the base frequency; each step up halves the weight.
public class PerlinSimplexNoise
{
	private final SimplexNoise[] noiseLevels;
	private final double highestFreqInputFactor;
	private final double highestFreqValueFactor;

	public PerlinSimplexNoise(RandomSource random, List<Integer> octaves)
	{
		TreeSet<Integer> set = new TreeSet<>(octaves);
		if (set.isEmpty())
			throw new IllegalArgumentException("No octaves given");
		int low = set.first();
		int high = set.last();
		int count = high - low + 1;
		this.noiseLevels = new SimplexNoise[count];
		for (int level = 0; level < count; level++)
		{
			SimplexNoise noise = new SimplexNoise(random);
			if (set.contains(high - level))
				this.noiseLevels[level] = noise;
		}
		this.highestFreqInputFactor = Math.pow(2.0D, high);
		this.highestFreqValueFactor = 1.0D / (Math.pow(2.0D, count) - 1.0D);
	}

	public double getValue(double x, double z, boolean useNoiseOffsets)
	{
		double value = 0.0D;
		double input = this.highestFreqInputFactor;
		double weight = this.highestFreqValueFactor;
		for (SimplexNoise noise : this.noiseLevels)
		{
			if (noise != null)
				value += noise.getValue(x * input + (useNoiseOffsets ? noise.xo : 0.0D), z * input + (useNoiseOffsets ? noise.yo : 0.0D)) * weight;
			input /= 2.0D;
			weight *= 2.0D;
		}
		return value;
	}
}
