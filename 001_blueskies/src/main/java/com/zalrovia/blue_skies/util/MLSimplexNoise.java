/*
 * Simplex noise generator that keeps the seed it was built from so callers can read it back.
 */
package com.zalrovia.blue_skies.util;

import java.util.Random;

import net.minecraft.world.gen.SimplexNoiseGenerator;

public class MLSimplexNoise extends SimplexNoiseGenerator
{

	private final long seed;

	public MLSimplexNoise(long seed)
	{
		super(new Random(seed));
		this.seed = seed;
	}

	public long getSeed()
	{
		return this.seed;
	}

}
