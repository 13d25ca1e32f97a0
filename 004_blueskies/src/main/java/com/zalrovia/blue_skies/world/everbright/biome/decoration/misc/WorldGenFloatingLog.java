/*
 * Checks every cell before writing, so the log is placed whole or not at all. Each cell must be
 * air with water-material beneath it, and the log axis follows the chosen direction: X for east, Z
 * for south.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.misc;

import java.util.Random;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A bluebright log floating on the swamp water, two or three blocks long.
 */
public class WorldGenFloatingLog extends WorldGenerator
{
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		EnumFacing direction = rand.nextBoolean() ? EnumFacing.EAST : EnumFacing.SOUTH;
		// 2 + nextInt(2) gives 2 or 3.
		int length = 2 + rand.nextInt(2);
		for (int i = 0; i < length; ++i)
		{
			BlockPos pos = position.func_177967_a(direction, i);
			IBlockState water = worldIn.func_180495_p(pos.func_177977_b());
			// A single cell over land, or a cell that is not air, rejects the whole log.
			if (!worldIn.func_175623_d(pos) || water == null || water.func_185904_a() != Material.field_151586_h)
			{
				return false;
			}
		}
		IBlockState log = BlocksSkies.bluebright_log.func_176223_P().func_177226_a(BlockLog.field_176299_a, direction == EnumFacing.EAST ? BlockLog.EnumAxis.X : BlockLog.EnumAxis.Z);
		for (int i = 0; i < length; ++i)
		{
			this.func_175903_a(worldIn, position.func_177967_a(direction, i), log);
		}
		return true;
	}
}
