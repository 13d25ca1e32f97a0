package com.zalrovia.blue_skies.world.biome_provider.biomes;

import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds.Temperature;
import com.zalrovia.blue_skies.world.biome_provider.region.HeightRegion;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Everything the biome provider and the chunk generator need to know about one biome id: the
 * registered biome it stands for, where it may be placed and how its terrain is shaped.
 *
 * @param id                 The id used in the region grids. Stored as a byte, so 0 to 127.
 * @param name               The registry name of the biome.
 * @param alias              The id this one becomes when a region is baked. Marker ids (edges,
 *                           shallows) bake into the biome they belong to.
 * @param temperatures       The temperatures this biome can be picked for.
 * @param ocean              True for water biomes that beaches and deep oceans form around.
 * @param height             The base terrain height.
 * @param variance           How far the main noise moves the height up or down.
 * @param valleyDepth        How deep the valleys along the noise zero-crossings are cut.
 * @param pointiness         How tall the pointed ridges are. 0 for none.
 * @param stepSeparation     The height between terrace steps. 0 for no terraces.
 * @param stepNoiseThreshold Above this noise value the terrain is fully terraced.
 * @param stepMaxHeight      How much of a step's remainder is kept as a slope.
 * @param roughness          The height of the rough patches. 0 for none.
 * @param mainHeightFunc     The function that applies the base noise.
 * @param biomeBasedChunkGen Extra block shaping the chunk generator does inside this biome.
 */
public record BiomeData(int id, ResourceLocation name, int alias, List<Temperature> temperatures, boolean ocean, int height, int variance, int valleyDepth, int pointiness, double stepSeparation, double stepNoiseThreshold, int stepMaxHeight, int roughness, HeightFunc mainHeightFunc, BiomeBasedChunkGen biomeBasedChunkGen)
{
	/**
	 * Applies a biome's base noise to a height.
	 */
	@FunctionalInterface
	public interface HeightFunc
	{
		int transformPixel(HeightRegion region, int height, BiomeData data, int globalX, int globalZ);
	}
}
