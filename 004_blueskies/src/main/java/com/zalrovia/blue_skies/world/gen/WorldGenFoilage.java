/*
 * Scatters one plant state around a centre position by making 64 random tries and placing the
 * plant only where the spot is empty and the plant's block accepts it there.
 */
package com.zalrovia.blue_skies.world.gen;

import com.zalrovia.blue_skies.blocks.natural.BlockSkyFlower;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenFoilage extends WorldGenerator
{
	/**
	 * Must be set through setPlantBlock before generating, and its block must be a BlockSkyFlower
	 * or the cast below throws.
	 */
	private IBlockState plantState;

	public void setPlantBlock(IBlockState state)
	{
		this.plantState = state;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos position)
	{
		BlockPos.MutableBlockPos mutableblockpos = new BlockPos.MutableBlockPos();

		for (int i = 0; i < 64; ++i)
		{
			// Each difference of two draws spans -7..7 on x and z and -3..3 on y (e.g. 5 - 2 =
			// +3), so tries cluster near the centre.
			int j = position.func_177958_n() + rand.nextInt(8) - rand.nextInt(8);
			int k = position.func_177956_o() + rand.nextInt(4) - rand.nextInt(4);
			int l = position.func_177952_p() + rand.nextInt(8) - rand.nextInt(8);
			mutableblockpos.func_181079_c(j, k, l);

			if (world.func_175623_d(mutableblockpos) && ((BlockSkyFlower)plantState.func_177230_c()).func_180671_f(world, mutableblockpos, this.plantState))
				world.func_175656_a(mutableblockpos, this.plantState);
		}

		// Reports success even when no try placed a plant.
		return true;
	}
}
