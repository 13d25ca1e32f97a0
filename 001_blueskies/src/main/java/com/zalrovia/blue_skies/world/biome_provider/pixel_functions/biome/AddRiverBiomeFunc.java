package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome;

import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.NoiseBiomeFunction;
import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;

import java.util.Random;

/**
 * Cuts rivers along the lines where the noise crosses zero. A pixel close enough to a crossing
 * becomes river, so rivers wind through the land in long unbroken lines. Oceans are left alone.
 */
public class AddRiverBiomeFunc implements NoiseBiomeFunction
{
	/**
	 * How close to zero the noise must be for a river. With the usual slope of the noise this
	 * makes a river two to three pixels wide.
	 */
	public static final double RIVER_WIDTH = 0.03;

	private final int riverBiome;
	private final double scale;

	/**
	 * @param riverBiome The river to place.
	 * @param scale      The noise frequency per pixel. Lower makes longer, straighter rivers.
	 */
	public AddRiverBiomeFunc(int riverBiome, double scale)
	{
		this.riverBiome = riverBiome;
		this.scale = scale;
	}

	@Override
	public int transformPixel(BiomeRegion region, int biome, int globalX, int globalZ, Random rand)
	{
		if (BiomeIds.getData(biome).ocean())
			return biome;

		double noise = region.biomeProvider.noiseC.getValue(globalX * this.scale, globalZ * this.scale, false);
		return Math.abs(noise) < RIVER_WIDTH ? this.riverBiome : biome;
	}
}
