package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome;

import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;

import java.util.Random;

/**
 * A biome function driven by the provider's noise, sampled at the pixel's global position.
 */
@FunctionalInterface
public interface NoiseBiomeFunction extends BiomePixelFunction
{
	int transformPixel(BiomeRegion region, int biome, int globalX, int globalZ, Random rand);

	@Override
	default int transformPixel(BiomeRegion region, int x, int z, Random rand)
	{
		return this.transformPixel(region, region.getDirect(x, z), region.getGlobalX(x), region.getGlobalZ(z), rand);
	}
}
