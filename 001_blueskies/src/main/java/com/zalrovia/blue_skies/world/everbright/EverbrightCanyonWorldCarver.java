/*
 * Replaces the single-block carving step of SkyCanyonWorldCarver, and each block is carved at most
 * once per mask. The fill depends on height: at y 10 one of two block states is picked at random,
 * below 10 a state from field_222716_h is placed, and above 10 the field_222715_g state is placed.
 * Above 10 the block beneath may also be replaced with a state from the biome's generation
 * settings.
 */
package com.zalrovia.blue_skies.world.everbright;

import com.zalrovia.blue_skies.world.general_features.carver.SkyCanyonWorldCarver;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.ProbabilityConfig;

import org.apache.commons.lang3.mutable.MutableBoolean;

public class EverbrightCanyonWorldCarver extends SkyCanyonWorldCarver
{
	public EverbrightCanyonWorldCarver(Codec<ProbabilityConfig> configIn) 
	{
		super(configIn);
	}
	
	@Override
	protected boolean func_230358_a_(IChunk chunkIn, Function<BlockPos, Biome> biomeAccessor, BitSet carvingMask, Random random, BlockPos.Mutable playerPos, BlockPos.Mutable cunkCoord, BlockPos.Mutable blockPos3, int minY, int maxY, int seaLevel, int offsetX, int offsetZ, int x, int y, int z, MutableBoolean isSurfaceBlock)
	{
		// Packs local x and z, 0 to 15 each, together with y into one mask index. For example x 3,
		// z 5, y 20 gives 3 | 80 | 5120 = 5203.
		int l = x | z << 4 | y << 8;
		if(carvingMask.get(l))
		{
			return false;
		} 
		else
		{
			// The bit is set before the carvability check, so a block rejected below stays marked
			// and later tries at the same index return false at once.
			carvingMask.set(l);
			playerPos.func_181079_c(offsetX, y, offsetZ);
			BlockState blockstate = chunkIn.func_180495_p(playerPos);
			BlockState blockstate2 = chunkIn.func_180495_p(cunkCoord.func_239622_a_(playerPos, Direction.UP));

			if(blockstate.func_203425_a(Blocks.field_196658_i) || blockstate.func_203425_a(Blocks.field_150391_bh))
			{
				// This method never clears the flag, so once one of these two block types is found
				// it stays true and enables the replacement of the block beneath.
				isSurfaceBlock.setTrue();
			}

			if (!func_222707_a(blockstate, blockstate2))
			{
				return false;
			} 
			else if (y == 10)
			{
				// A draw below 0.4 gives the first state, so it is placed about 40 percent of the
				// time and the second state otherwise.
				chunkIn.func_177436_a(playerPos, random.nextFloat() < 0.4F ? Blocks.field_150403_cj.func_176223_P() : Blocks.field_150432_aD.func_176223_P(), false);
			}
			else if (y < 10) 
			{
				chunkIn.func_177436_a(playerPos, field_222716_h.func_206883_i(), false);
			} 
			else 
			{
				chunkIn.func_177436_a(playerPos, field_222715_g, false);
				if(isSurfaceBlock.isTrue())
				{
					blockPos3.func_239622_a_(playerPos, Direction.DOWN);
					if(chunkIn.func_180495_p(blockPos3).func_203425_a(Blocks.field_150346_d))
					{
						chunkIn.func_177436_a(blockPos3, biomeAccessor.apply(playerPos).func_242440_e().func_242502_e().func_204108_a(), false);
					}
				}
			}

			return true;
		}
	}
}
