/*
 * Sweeps a 16 by 16 area of columns starting at pos and running in +x and +z, freezing and snowing
 * each column's top as its biome allows, and always returns true. In each column the
 * motion-blocking heightmap gives surfacePos, and the block beneath it is belowPos. Ice is tried
 * on belowPos first; the snow step then reads belowPos again, so it sees any ice just placed.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SnowyDirtBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class SkyIceAndSnowFeature extends Feature<NoFeatureConfig>
{
	public SkyIceAndSnowFeature(Codec<NoFeatureConfig> config)
	{
		super(config);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator gen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		// Both positions are mutable and reused across all 256 columns instead of allocating new
		// ones each time.
		BlockPos.Mutable surfacePos = new BlockPos.Mutable();
		BlockPos.Mutable belowPos = new BlockPos.Mutable();

		for (int i = 0; i < 16; i++)
		{
			for (int j = 0; j < 16; j++)
			{
				int worldX = pos.func_177958_n() + i;
				int worldZ = pos.func_177952_p() + j;
				int surfaceY = world.func_201676_a(Heightmap.Type.MOTION_BLOCKING, worldX, worldZ);
				surfacePos.func_181079_c(worldX, surfaceY, worldZ);
				belowPos.func_189533_g(surfacePos).func_189534_c(Direction.DOWN, 1);

				Biome biome = world.func_226691_t_(surfacePos);

				if (biome.func_201854_a(world, belowPos, false))
					world.func_180501_a(belowPos, Blocks.field_150432_aD.func_176223_P(), 2);

				// no snow on top of coarse turquoise dirt
				if (biome.func_201850_b(world, surfacePos) && world.func_180495_p(belowPos).func_177230_c() != SkiesBlocks.coarse_turquoise_dirt)
				{
					world.func_180501_a(surfacePos, Blocks.field_150433_aE.func_176223_P(), 2);

					BlockState snowyState = world.func_180495_p(belowPos);

					// Only blocks that have the SnowyDirtBlock field_196382_a property get it set
					// to true to match the snow above.
					if (snowyState.func_235901_b_(SnowyDirtBlock.field_196382_a))
						world.func_180501_a(belowPos, snowyState.func_206870_a(SnowyDirtBlock.field_196382_a, true), 2);
				}
			}
		}

		return true;
	}
}
