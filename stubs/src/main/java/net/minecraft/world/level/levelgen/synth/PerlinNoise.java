// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.synth;

import java.util.List;
import java.util.TreeSet;

import net.minecraft.util.RandomSource;

// Octaves of improved noise. Octave n runs at 2^n times the base frequency, with weight 2^-n.
public class PerlinNoise
{
	private final ImprovedNoise[] noiseLevels;
	private final double lowestFreqInputFactor;
	private final double lowestFreqValueFactor;

	private PerlinNoise(RandomSource random, List<Integer> octaves)
	{
		TreeSet<Integer> set = new TreeSet<>(octaves);
		if (set.isEmpty())
			throw new IllegalArgumentException("No octaves given");
		int low = set.first();
		int count = set.last() - low + 1;
		this.noiseLevels = new ImprovedNoise[count];
		for (int level = 0; level < count; level++)
		{
			ImprovedNoise noise = new ImprovedNoise(random);
			if (set.contains(low + level))
				this.noiseLevels[level] = noise;
		}
		this.lowestFreqInputFactor = Math.pow(2.0D, low);
		this.lowestFreqValueFactor = Math.pow(2.0D, count - 1) / (Math.pow(2.0D, count) - 1.0D);
	}

	public static PerlinNoise create(RandomSource random, List<Integer> octaves)
	{
		return new PerlinNoise(random, octaves);
	}

	public double getValue(double x, double y, double z)
	{
		double value = 0.0D;
		double input = this.lowestFreqInputFactor;
		double weight = this.lowestFreqValueFactor;
		for (ImprovedNoise noise : this.noiseLevels)
		{
			// Each octave gets the scaled coordinates unwrapped, unlike Minecraft, which first
			// wraps them into a bounded range, so far from the origin the results differ.
			if (noise != null)
				value += noise.noise(x * input, y * input, z * input) * weight;
			input *= 2.0D;
			weight /= 2.0D;
		}
		return value;
	}
}
