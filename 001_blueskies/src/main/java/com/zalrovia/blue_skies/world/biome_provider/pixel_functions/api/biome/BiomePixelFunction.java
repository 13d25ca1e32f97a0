package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome;

import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;

import java.util.Random;

/**
 * Computes the new biome id of one pixel of a BiomeRegion. The region still holds the previous
 * pass, so neighbours can be read freely.
 */
@FunctionalInterface
public interface BiomePixelFunction
{
	int transformPixel(BiomeRegion region, int x, int z, Random rand);
}
