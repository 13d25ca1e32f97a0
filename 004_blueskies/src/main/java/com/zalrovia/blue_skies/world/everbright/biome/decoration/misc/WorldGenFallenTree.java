/*
 * Checks every cell of the run before writing anything, so a trunk is placed whole or not at all.
 * Each cell must be air and sit on ground whose material is grass. The log axis follows the chosen
 * direction: X for east, Z for south.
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
 * A bluebright trunk lying on the grass, three to five blocks long, along x or z.
 */
public class WorldGenFallenTree extends WorldGenerator
{
	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		EnumFacing direction = rand.nextBoolean() ? EnumFacing.EAST : EnumFacing.SOUTH;
		// 3 + nextInt(3) gives 3, 4 or 5.
		int length = 3 + rand.nextInt(3);
		for (int i = 0; i < length; ++i)
		{
			// For example, heading east from x = 10 with length 4 checks and fills x = 10 to 13.
			BlockPos pos = position.func_177967_a(direction, i);
			IBlockState ground = worldIn.func_180495_p(pos.func_177977_b());
			if (!worldIn.func_175623_d(pos) || ground == null || ground.func_185904_a() != Material.field_151577_b)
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
