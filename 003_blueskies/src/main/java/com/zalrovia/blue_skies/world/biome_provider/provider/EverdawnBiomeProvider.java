/*
 * Biome and height pipeline for the dimension keyed by everdawnKey: one ocean biome
 * (RISING_CREEK), eight land biomes and ordered region passes. It has no ocean step before
 * assignment, and it adds its river and river edges only after the last edge-aware upscale.
 */
package com.zalrovia.blue_skies.world.biome_provider.provider;

import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.BiomeFuncs;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.HeightFuncs;
import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;
import com.zalrovia.blue_skies.world.biome_provider.region.HeightRegion;

public class EverdawnBiomeProvider extends AbstractBiomeProvider
{
	public EverdawnBiomeProvider(int minY, int height)
	{
		super(SkiesDimensions.everdawnKey(), minY, height);
	}

	@Override
	public int[] getLandBiomes()
	{
		return new int[]{
				BiomeIds.UNORTHODOX_VALLEY,
				BiomeIds.SHADED_WOODLANDS,
				BiomeIds.CRYSTAL_DUNES,
				BiomeIds.SUNSET_MAPLE_FOREST,
				BiomeIds.MOONLIT_RESERVOIR,
				BiomeIds.CRYSTAL_ROUGHS,
				BiomeIds.SEARING_GRASSLAND,
				BiomeIds.CRESCENT_ORCHARD
		};
	}

	@Override
	public int[] getOceanBiomes()
	{
		return new int[]{ BiomeIds.RISING_CREEK };
	}

	@Override
	public void transformBiomes(BiomeRegion region)
	{
		// With no earlier ocean pass, assignment is the first step on the fresh region.
		region.transform(BiomeFuncs.ASSIGN_BIOMES);

		region.upscale();

		region.transform(BiomeFuncs.FUZZ_EDGES);
		region.transform(BiomeFuncs.SMOOTH_EDGES);

		// Three consecutive edge-aware upscales, each with its own long argument, before
		// sub-biomes are assigned.
		region.upscaleAndEdges(1L);
		region.upscaleAndEdges(2L);
		region.upscaleAndEdges(3L);

		region.transform(BiomeFuncs.ASSIGN_SUB_BIOMES);

		region.upscaleAndEdges(4L);
		region.upscaleAndEdges(5L);

		region.transform(BiomeFuncs.REMOVE_LONELY);

		// The river is added after REMOVE_LONELY, so thin river cells are not removed by that
		// pass.
		region.transform(BiomeFuncs.ADD_DAWN_RIVER);

		for (int i = 0; i<2; i++)
			region.transform(BiomeFuncs.ADD_DAWN_RIVER_EDGE);

		// The two final plain upscales enlarge the finished river and edges without further
		// passes.
		region.upscale();
		region.upscale();
	}

	@Override
	public void transformHeights(HeightRegion region)
	{
		// Identical to the Everbright height pipeline.
		region.transform(HeightFuncs.BASE_NOISE);
		region.transform(HeightFuncs.LARGE_AVERAGE);
		region.transform(HeightFuncs.ADDITIONAL_NOISE);
		region.transform(HeightFuncs.SMALL_AVERAGE);
	}
}
