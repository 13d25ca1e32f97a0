/*
 * Biome and height pipeline for the dimension keyed by everbrightKey: one ocean biome, seven land
 * biomes and an ordered list of region passes. Unlike the Everdawn pipeline, it adds ocean before
 * biomes are assigned, builds deep ocean and shallow transitions, and lays beaches both before and
 * after the final edge-aware upscales.
 */
package com.zalrovia.blue_skies.world.biome_provider.provider;

import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.BiomeFuncs;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.HeightFuncs;
import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;
import com.zalrovia.blue_skies.world.biome_provider.region.HeightRegion;

public class EverbrightBiomeProvider extends AbstractBiomeProvider
{
	public EverbrightBiomeProvider(int minY, int height)
	{
		super(SkiesDimensions.everbrightKey(), minY, height);
	}

	@Override
	public int[] getLandBiomes()
	{
		return new int[]{
				BiomeIds.CALMING_SKIES,
				BiomeIds.BRIGHTLANDS,
				BiomeIds.SLUSHLANDS,
				BiomeIds.FROSTBITTEN_FOREST,
				BiomeIds.SNOW_COVERED_PINES,
				BiomeIds.BRISK_MEADOW,
				BiomeIds.POLAR_HIGHLAND
		};
	}

	@Override
	public int[] getOceanBiomes()
	{
		return new int[]{ BiomeIds.PEEKING_OCEAN };
	}

	@Override
	public void transformBiomes(BiomeRegion region)
	{
		// Ocean is placed before ASSIGN_BIOMES so that the assignment step sees which cells are
		// ocean.
		region.transform(BiomeFuncs.ADD_OCEAN);
		region.transform(BiomeFuncs.ASSIGN_BIOMES);
		region.upscale();

		region.transform(BiomeFuncs.FUZZ_EDGES);
		region.transform(BiomeFuncs.SMOOTH_EDGES);

		region.upscaleAndEdges(1L);
		region.upscaleAndEdges(2L);

		region.transform(BiomeFuncs.ADD_DEEP_OCEAN);

		// Three passes of deep-ocean edge removal, each reading the output of the previous one.
		for (int i = 0; i < 3; i++)
			region.transform(BiomeFuncs.REMOVE_DEEP_OCEAN_EDGES);

		region.upscaleAndEdges(3L);

		// Four repeated passes, so the shallow band can extend further outward than one pass would
		// allow.
		for (int i = 0; i < 4; i++)
			region.transform(BiomeFuncs.ADD_SHALLOW_BRIGHTLANDS);

		region.transform(BiomeFuncs.ASSIGN_SUB_BIOMES);

		region.transform(BiomeFuncs.ADD_BRIGHT_BEACH);

		region.upscaleAndEdges(4L);
		region.upscaleAndEdges(5L);

		// Lonely-cell removal runs before the five extra beach passes, so new beach cells are not
		// removed by it.
		region.transform(BiomeFuncs.REMOVE_LONELY);

		for (int i = 0; i < 5; i++)
			region.transform(BiomeFuncs.ADD_BRIGHT_BEACH);

		// The two final plain upscales come after every pass, so the passes work at the coarser
		// scales.
		region.upscale();
		region.upscale();
	}

	@Override
	public void transformHeights(HeightRegion region)
	{
		// Same four height passes in the same order as Everdawn.
		region.transform(HeightFuncs.BASE_NOISE);
		region.transform(HeightFuncs.LARGE_AVERAGE);
		region.transform(HeightFuncs.ADDITIONAL_NOISE);
		region.transform(HeightFuncs.SMALL_AVERAGE);
	}
}
