/*
 * Grows a sunset maple tree. If the block under the base has an accepted material, it stacks a
 * single log column 3–5 high and places SunsetMapleTreePieces.top directly above it, with no
 * branches. It reuses the maple log block and writes each log through setLog.
 */
package com.zalrovia.blue_skies.world.structures.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.structures.TreePlacer;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SunsetMapleTreeGenerator extends TreePlacer
{
	private static final IBlockState LOG = BlocksSkies.maple_log.func_176223_P();
	private boolean natural;

	public SunsetMapleTreeGenerator(boolean notify, boolean natural)
	{
		super(notify);
		this.natural = natural;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		BlockPos blockpos = natural ? worldIn.func_175725_q(position) : position;

		Material material = worldIn.func_180495_p(blockpos.func_177977_b()).func_185904_a();
		if (!(material == Material.field_151577_b || material == Material.field_151578_c))
		{
			return false;
		}
		else
		{
			// h is 3–5 and the trunk takes y 0 to h - 1, so the crown layout starts right above
			// its top log.
			int h = 3 + rand.nextInt(3);

			for (int y = 0; y < h; ++y)
			{
				this.setLog(worldIn, blockpos.func_177982_a(0, y, 0), BlockLog.EnumAxis.Y);
			}

			SunsetMapleTreePieces.top.placeBlocks(worldIn, blockpos.func_177981_b(h));

			return true;
		}
	}

	/**
	 * Writes the log only over a block passing its check at pos or over leaves; where the check
	 * fails, that level of the trunk is left as it was.
	 */
	protected void setLog(World worldIn, BlockPos pos, BlockLog.EnumAxis axis)
	{
		if (worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLeaves)
		{
			this.func_175903_a(worldIn, pos, LOG.func_177226_a(BlockLog.field_176299_a, axis));
		}
	}

	@Override
	public void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand)
	{
		
	}
}
