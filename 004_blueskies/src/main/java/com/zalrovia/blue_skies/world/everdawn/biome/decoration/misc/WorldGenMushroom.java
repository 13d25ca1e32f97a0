/*
 * Scatters the configured plant state near a position, making one attempt per level from 60 to 69.
 * Each attempt picks a random x and z, then writes plantState only when the func_180671_f check
 * passes and the block under it is lunar_grass. setPlantBlock must run first, and the state's
 * block must be a BlockSkyBanefulMushroom, or the cast fails.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.decoration.misc;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyBanefulMushroom;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenMushroom extends WorldGenerator
{
	private IBlockState plantState;

	public void setPlantBlock(IBlockState state)
	{
		this.plantState = state;
	}

	@Override
	public boolean func_180709_b(World world, Random random, BlockPos pos)
	{
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

		for (int y = 60; y < 70; ++y)
		{
			// nextInt(8) - nextInt(8) gives an offset from -7 to 7 that leans toward 0.
			int x = pos.func_177958_n() + random.nextInt(8) - random.nextInt(8);
			int z = pos.func_177952_p() + random.nextInt(8) - random.nextInt(8);

			mutablePos.func_181079_c(x, y, z);

			if (((BlockSkyBanefulMushroom)this.plantState.func_177230_c()).func_180671_f(world, mutablePos, this.plantState))
				if (world.func_180495_p(mutablePos.func_177977_b()).func_177230_c() == BlocksSkies.lunar_grass)
					world.func_175656_a(mutablePos, this.plantState);
		}

		return true;
	}
}
