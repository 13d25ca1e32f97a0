package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome;

import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.AreaBiomeFunction;

import java.util.Random;

/**
 * Turns land next to an ocean into beach. A beach also spreads to the land next to it, so each
 * further pass makes the shore one pixel wider.
 */
public class AddBeachBiomeFunc implements AreaBiomeFunction
{
	private final int beachBiome;

	public AddBeachBiomeFunc(int beachBiome)
	{
		this.beachBiome = beachBiome;
	}

	private boolean isShore(int biome)
	{
		return biome == this.beachBiome || BiomeIds.getData(biome).ocean();
	}

	@Override
	public int transformPixel(int center, int left, int right, int down, int up, Random rand)
	{
		if (this.isShore(center))
			return center;

		if (this.isShore(left) || this.isShore(right) || this.isShore(down) || this.isShore(up))
			return this.beachBiome;

		return center;
	}
}
