package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome;

import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.NoiseBiomeFunction;
import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;

import java.util.Map;
import java.util.Random;
import java.util.function.Function;

/**
 * Replaces parts of a biome with its sub-biomes. Each map is keyed by the parent id and turns a
 * noise value into the id to place. The large map is read first with low frequency noise; where
 * it leaves the parent unchanged, the small map gets a go with high frequency noise.
 */
public class SubBiomesBiomeFunc implements NoiseBiomeFunction
{
	private final Map<Integer, Function<Double, Integer>> largeSubBiomes;
	private final double largeScale;
	private final Map<Integer, Function<Double, Integer>> smallSubBiomes;
	private final double smallScale;

	public SubBiomesBiomeFunc(Map<Integer, Function<Double, Integer>> largeSubBiomes, double largeScale, Map<Integer, Function<Double, Integer>> smallSubBiomes, double smallScale)
	{
		this.largeSubBiomes = largeSubBiomes;
		this.largeScale = largeScale;
		this.smallSubBiomes = smallSubBiomes;
		this.smallScale = smallScale;
	}

	@Override
	public int transformPixel(BiomeRegion region, int biome, int globalX, int globalZ, Random rand)
	{
		Function<Double, Integer> large = this.largeSubBiomes.get(biome);

		if (large != null)
		{
			int result = large.apply(region.biomeProvider.noiseB.getValue(globalX * this.largeScale, globalZ * this.largeScale, false));

			if (result != biome)
				return result;
		}

		Function<Double, Integer> small = this.smallSubBiomes.get(biome);

		if (small != null)
			return small.apply(region.biomeProvider.noiseC.getValue(globalX * this.smallScale, globalZ * this.smallScale, false));

		return biome;
	}
}
