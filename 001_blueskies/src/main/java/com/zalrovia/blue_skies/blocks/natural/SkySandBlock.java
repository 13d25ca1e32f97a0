/*
 * A falling sand block that takes bonemeal to scatter flowers chosen by a supplied function.
 * Bonemeal is offered only when the block above has the checked material, and it always succeeds.
 * Each use makes 7 to 9 tries at random spots up to 3 blocks away horizontally. Each try places a
 * flower at the first of three heights that is air and where the flower survives.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SandBlock;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SkySandBlock extends SandBlock implements IGrowable
{
	/**
	 * Called once per height checked, so a single try may test several different flowers.
	 */
	private final Function<Random, Block> flowerProvider;

	public SkySandBlock(int dustColorIn, Properties properties, Function<Random, Block> flowerProvider)
	{
		super(dustColorIn, properties);
		this.flowerProvider = flowerProvider;
	}

	@Override
	public boolean func_176473_a(IBlockReader worldIn, BlockPos pos, BlockState state, boolean isClient)
	{
		return worldIn.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151579_a;
	}

	@Override
	public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	@Override
	public void func_225535_a_(ServerWorld worldIn, Random rand, BlockPos pos, BlockState stateIn)
	{
		// nextInt(3) + 7 gives 7, 8 or 9 tries.
		int i = rand.nextInt(3) + 7;
		for (int j = 0; j < i; ++j)
		{
			// Picks x and z offsets in -3..3 at the sand's own height.
			BlockPos blockpos = pos.func_177982_a(rand.nextInt(7) - 3, 0, rand.nextInt(7) - 3);
			// Tries one below, level and one above, in that order. The break ends the try after
			// the first flower is placed.
			for (int k = -1; k <= 1; ++k)
			{
				BlockPos blockpos1 = blockpos.func_177981_b(k);
				BlockState blockstate = this.flowerProvider.apply(rand).func_176223_P();
				if (worldIn.func_175623_d(blockpos1) && blockstate.func_196955_c(worldIn, blockpos1))
				{
					worldIn.func_175656_a(blockpos1, blockstate);
					break;
				}
			}
		}
	}

}
