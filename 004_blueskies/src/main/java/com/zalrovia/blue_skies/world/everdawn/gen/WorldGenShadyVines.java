/*
 * Fills part of a column with vine states of the configured block. Starting at the given position,
 * each pass checks the spot with func_175623_d and, if it passes, tries the four horizontal
 * facings against dusk_vine. The first accepted facing decides which single side of the placed
 * state is set. The position then advances by func_177984_a until func_177956_o reaches 128, and
 * the method always returns true.
 */
package com.zalrovia.blue_skies.world.everdawn.gen;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockVine;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenShadyVines extends WorldGenerator
{

	private Block block;

	public WorldGenShadyVines(Block block)
	{
		this.block = block;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		while (position.func_177956_o() < 128)
		{
			if (worldIn.func_175623_d(position))
			{
				for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL.func_179516_a())
				{
					if (BlocksSkies.dusk_vine.func_176198_a(worldIn, position, enumfacing))
					{
						// The facing is transformed by func_176734_d before the four BlockVine
						// flags are taken from it, so the flag that ends up set comes from the
						// transformed facing, not from the side that was tested.
						enumfacing = enumfacing.func_176734_d();
						IBlockState iblockstate = this.block.func_176223_P().func_177226_a(BlockVine.field_176273_b, enumfacing == EnumFacing.NORTH).func_177226_a(BlockVine.field_176278_M, enumfacing == EnumFacing.EAST).func_177226_a(BlockVine.field_176279_N, enumfacing == EnumFacing.SOUTH).func_177226_a(BlockVine.field_176280_O, enumfacing == EnumFacing.WEST);
						worldIn.func_180501_a(position, iblockstate, 2);
						// Stopping at the first accepted side means each spot gets at most one
						// state, even when several sides pass.
						break;
					}
				}
			}

			position = position.func_177984_a();
		}

		return true;
	}
}
