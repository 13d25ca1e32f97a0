package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome;

import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds.Temperature;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.NoiseBiomeFunction;
import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;

import java.util.Random;

/**
 * Assigns each pixel a biome picked by the provider for the temperature at that spot. The
 * temperature follows a noise, cut into equal bands from coldest to hottest. Oceans placed
 * before this pass get an ocean biome of the temperature, everything else a land biome.
 */
public class BiomesForTempBiomeFunc implements NoiseBiomeFunction
{
	/**
	 * Every temperature, frozen on one end of the noise and hot on the other.
	 */
	public static final Temperature[] EXTREMES = { Temperature.FROZEN, Temperature.NEUTRAL, Temperature.HOT };

	private final Temperature[] temperatures;
	private final double scale;

	/**
	 * @param temperatures The temperature bands, from the lowest noise value to the highest.
	 * @param scale        The noise frequency per pixel.
	 */
	public BiomesForTempBiomeFunc(Temperature[] temperatures, double scale)
	{
		if (temperatures.length == 0)
			throw new IllegalArgumentException("At least one temperature is needed");
		this.temperatures = temperatures;
		this.scale = scale;
	}

	public Temperature getTemperature(BiomeRegion region, int globalX, int globalZ)
	{
		double noise = region.biomeProvider.noiseA.getValue(globalX * this.scale, globalZ * this.scale, false);
		// The noise lies within -1 to 1; each band gets an equal share of it
		double t = Math.min(Math.max((noise + 1.0) / 2.0, 0.0), 0.999999);
		return this.temperatures[(int) (t * this.temperatures.length)];
	}

	@Override
	public int transformPixel(BiomeRegion region, int biome, int globalX, int globalZ, Random rand)
	{
		boolean isOcean = BiomeIds.getData(biome).ocean();
		return region.biomeProvider.getBiomeForTemp(this.getTemperature(region, globalX, globalZ), isOcean, rand);
	}
}
