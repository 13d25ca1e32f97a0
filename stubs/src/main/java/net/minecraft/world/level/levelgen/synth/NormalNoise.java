// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.synth;

import java.util.List;

import net.minecraft.util.RandomSource;

// Two independent Perlin noises, averaged.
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
		return (this.first.getValue(x, y, z) + this.second.getValue(x, y, z)) * 0.5D;
	}
}
