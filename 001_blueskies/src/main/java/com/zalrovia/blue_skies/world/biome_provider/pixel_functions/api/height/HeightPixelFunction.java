package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.height;

import com.zalrovia.blue_skies.world.biome_provider.region.HeightRegion;

import java.util.Random;

/**
 * Computes the new height of one pixel of a HeightRegion. The region still holds the previous
 * pass, so neighbours can be read freely.
 */
@FunctionalInterface
public interface HeightPixelFunction
{
	int transformPixel(HeightRegion region, int x, int z, Random rand);
}
