package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome;

import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.NoiseBiomeFunction;
import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;

import java.util.Random;

/**
 * Floods every pixel where the noise rises above a threshold with an ocean biome, leaving the
 * rest as land.
 */
public class AddOceanBiomeFunc implements NoiseBiomeFunction
{
	private final int oceanBiome;
	private final double scale;
	private final double threshold;

	/**
	 * @param oceanBiome The ocean to place.
	 * @param scale      The noise frequency per pixel.
	 * @param threshold  The noise value above which the ocean is placed. Higher means less ocean.
	 */
	public AddOceanBiomeFunc(int oceanBiome, double scale, double threshold)
	{
		this.oceanBiome = oceanBiome;
		this.scale = scale;
		this.threshold = threshold;
	}

	@Override
	public int transformPixel(BiomeRegion region, int biome, int globalX, int globalZ, Random rand)
	{
		double noise = region.biomeProvider.noiseB.getValue(globalX * this.scale, globalZ * this.scale, false);
		return noise > this.threshold ? this.oceanBiome : biome;
	}
}
