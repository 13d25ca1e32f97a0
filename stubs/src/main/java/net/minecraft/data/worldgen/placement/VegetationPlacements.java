// Stand-in for Minecraft 1.20: only what blue_skies calls, plain bodies.
package net.minecraft.data.worldgen.placement;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.SurfaceWaterDepthFilter;

public class VegetationPlacements
{
	public static List<PlacementModifier> treePlacement(PlacementModifier count)
	{
		return List.of(count, InSquarePlacement.spread(), SurfaceWaterDepthFilter.forMaxDepth(0), PlacementUtils.HEIGHTMAP_OCEAN_FLOOR, BiomeFilter.biome());
	}

	public static List<PlacementModifier> treePlacement(PlacementModifier count, Block sapling)
	{
		return treePlacement(count);
	}
}
