/*
 * Places at most one sea moss block on the ocean floor above a given position, as
 * PatchyBlockFeature's placeBlock step. The floor block must be Blocks.field_150355_j, and the
 * computed sea moss state must pass func_196955_c there; otherwise nothing changes.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.world.general_features.PatchyBlockFeature;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class SeaMossFeature extends PatchyBlockFeature<NoFeatureConfig>
{
	public SeaMossFeature(Codec<NoFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public void placeBlock(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos placementPos, NoFeatureConfig config)
	{
		BlockPos pos = world.func_205770_a(Heightmap.Type.OCEAN_FLOOR, placementPos);

		if (world.func_180495_p(pos).func_203425_a(Blocks.field_150355_j))
		{
			// getStateForPlacement receives the world and this position, so the state that is
			// tested and placed is the one computed for this exact spot.
			BlockState placementState = SkiesBlocks.sea_moss.getStateForPlacement(SkiesBlocks.sea_moss.func_176223_P(), world, pos);
			if (placementState.func_196955_c(world, pos))
				world.func_180501_a(pos, placementState, 2);
		}
	}
}
