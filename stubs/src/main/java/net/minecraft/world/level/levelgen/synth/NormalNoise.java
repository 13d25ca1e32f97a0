// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.synth;

import java.util.List;

import net.minecraft.util.RandomSource;

// Two Perlin noises, the second slightly stretched, averaged.
public class NormalNoise
{
	private final PerlinNoise first;
	private final PerlinNoise second;

	public NormalNoise(RandomSource random, List<Integer> octaves)
	{
		this.first = PerlinNoise.create(random, octaves);
		this.second = PerlinNoise.create(random, octaves);
	}

	public double getValue(double x, double y, double z)
	{
		return (this.first.getValue(x, y, z) + this.second.getValue(x * 1.0181268882175227D, y * 1.0181268882175227D, z * 1.0181268882175227D)) * 0.5D;
	}
}
