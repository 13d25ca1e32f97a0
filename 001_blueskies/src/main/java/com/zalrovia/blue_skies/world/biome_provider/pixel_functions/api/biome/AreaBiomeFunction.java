package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome;

import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;

import java.util.Random;

/**
 * A biome function that only looks at a pixel and its four direct neighbours.
 */
@FunctionalInterface
public interface AreaBiomeFunction extends BiomePixelFunction
{
	int transformPixel(int center, int left, int right, int down, int up, Random rand);

	@Override
	default int transformPixel(BiomeRegion region, int x, int z, Random rand)
	{
		return this.transformPixel(region.getDirect(x, z), region.getLeft(x, z), region.getRight(x, z), region.getDown(x, z), region.getUp(x, z), rand);
	}
}
