/*
 * Scatters hanging ice columns near a cave position: 25 tries each pick a nearby spot and, if
 * isValidPos accepts it, stack blocks downward from it. The first block or two of each column use
 * one block type and the rest use another. generate always reports success, even when no spot
 * passed.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features.cave;

import com.zalrovia.blue_skies.world.general_features.cave.AbstractCaveFeature;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class GiantCaveIcicleFeature extends AbstractCaveFeature<NoFeatureConfig>
{
	public GiantCaveIcicleFeature(Codec<NoFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		BlockPos.Mutable newPos = pos.func_239590_i_();

		int xSpread = 7;
		int zSpread = 7;

		for (int j = 0; j < 25; j++)
		{
			// Each offset is a difference of two rolls, so x and z fall in -8..8 and y in -3..3,
			// with results bunched near pos. For example, nextInt(9) rolls of 5 and 2 give +3.
			newPos.func_239621_a_(pos, rand.nextInt(xSpread + 2) - rand.nextInt(xSpread + 2), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(zSpread + 2) - rand.nextInt(zSpread + 2));

			if (isValidPos(world, chunkGen, rand, newPos, config))
			{
				// The loop condition rolls rand.nextInt(3) + 5 again on every pass, so the column
				// length is not one fixed 5–7 draw. The loop also stops at the first position
				// where func_175623_d fails.
				for (int k = 0; k < rand.nextInt(3) + 5 && world.func_175623_d(newPos); k++)
				{
					// The threshold 1 + rand.nextInt(2) is re-rolled each step: k = 0 always gets
					// Blocks.field_150403_cj, k = 1 gets it half the time, and deeper blocks
					// always get Blocks.field_150432_aD.
					world.func_180501_a(newPos, (k < 1 + rand.nextInt(2) ? Blocks.field_150403_cj.func_176223_P() : Blocks.field_150432_aD.func_176223_P()), 2);
					newPos.func_189536_c(Direction.DOWN);
				}
			}

		}

		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		// A spot qualifies only if Block.func_220055_a accepts the block above it on its DOWN face
		// and func_175623_d holds at the spot itself.
		return Block.func_220055_a(world, pos.func_177984_a(), Direction.DOWN) && world.func_175623_d(pos);
	}

	@Override
	public int getMaxHeight(NoFeatureConfig config)
	{
		return 10;
	}

}
