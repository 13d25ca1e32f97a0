package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.height;

import com.zalrovia.blue_skies.world.biome_provider.region.HeightRegion;

import java.util.Random;

/**
 * A height function that works from the pixel's current height, the biome under it and its
 * global block position.
 */
@FunctionalInterface
public interface HeightForBiomeFunction extends HeightPixelFunction
{
	int transformPixel(HeightRegion region, int height, int biome, int globalX, int globalZ);

	@Override
	default int transformPixel(HeightRegion region, int x, int z, Random rand)
	{
		return this.transformPixel(region, region.getDirect(x, z), region.biomeRegion.get(x, z), region.getGlobalX(x), region.getGlobalZ(z));
	}
}
