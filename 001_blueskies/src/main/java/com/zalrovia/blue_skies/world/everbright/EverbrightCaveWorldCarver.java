/*
 * Sky cave carver for this dimension. It picks cave start heights from a nested random range, and
 * after the parent carves a block it replaces that block with fixed block states at y 10 and
 * below.
 */
package com.zalrovia.blue_skies.world.everbright;

import com.zalrovia.blue_skies.world.general_features.carver.SkyCaveWorldCarver;
import com.mojang.serialization.Codec;

import java.util.BitSet;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.feature.ProbabilityConfig;

import org.apache.commons.lang3.mutable.MutableBoolean;

public class EverbrightCaveWorldCarver extends SkyCaveWorldCarver
{
	public EverbrightCaveWorldCarver(Codec<ProbabilityConfig> configIn, int maxHeightIn) 
	{
		super(configIn, maxHeightIn);
	}
	
	@Override
	protected int func_230361_b_(Random random)
	{
        // The inner draw gives a bound from 8 to 167 and the outer draw gives a height below that
        // bound. Heights therefore run from 0 to 166 and lean low; for example, an inner bound of
        // 40 gives 0 to 39.
        return random.nextInt(random.nextInt(160) + 8);
	}
	
	@Override
	protected boolean func_230358_a_(IChunk chunkIn, Function<BlockPos, Biome> biomeAccessor, BitSet carvingMask, Random random, BlockPos.Mutable playerPos, BlockPos.Mutable cunkCoord, BlockPos.Mutable blockPos3, int minY, int maxY, int seaLevel, int offsetX, int offsetZ, int x, int y, int z, MutableBoolean isSurfaceBlock)
	{
		boolean flag = super.func_230358_a_(chunkIn, biomeAccessor, carvingMask, random, playerPos, cunkCoord, blockPos3, minY, maxY, seaLevel, offsetX, offsetZ, x, y, z, isSurfaceBlock);

		// Only blocks the parent actually carved are replaced. At y 10 there is a 40 percent
		// chance of the first state; otherwise, and always below 10, the second state is placed.
		if (flag && y < 11) 
		{			
			chunkIn.func_177436_a(playerPos, y == 10 && random.nextFloat() < 0.4F ? Blocks.field_150403_cj.func_176223_P() : Blocks.field_150432_aD.func_176223_P(), false);
		}
		
		return flag;
	}
}
