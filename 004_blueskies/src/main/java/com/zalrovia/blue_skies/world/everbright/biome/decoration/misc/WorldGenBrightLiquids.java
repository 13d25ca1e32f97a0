/*
 * Places the given block at a turquoise stone spot that has stone above and below it, stone on
 * three horizontal sides and air on the fourth. func_180709_b makes every check through isStone
 * and returns true only when it has placed the block. Any other arrangement leaves the world
 * unchanged.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.misc;

import java.util.Random;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * A spring in the Everbright's stone: the liquid is placed where turquoise stone closes in on
 * every side but one, so it runs out of the wall.
 */
public class WorldGenBrightLiquids extends WorldGenerator
{
	private final Block block;

	public WorldGenBrightLiquids(Block blockIn)
	{
		this.block = blockIn;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		// Both checks run before the spot itself is looked at, so a spot without stone roof and
		// floor fails at once.
		if (!this.isStone(worldIn, position.func_177984_a()) || !this.isStone(worldIn, position.func_177977_b()))
		{
			return false;
		}
		IBlockState here = worldIn.func_180495_p(position);
		if (here != null && !this.isStone(worldIn, position))
		{
			return false;
		}
		// Counts the four horizontal neighbours. Stone to the north, east and south with air to
		// the west gives 3 and 1 and places the block; two air sides, or a solid side that is not
		// stone, fails.
		int stone = 0;
		int air = 0;
		for (EnumFacing facing : EnumFacing.Plane.HORIZONTAL.func_179516_a())
		{
			if (this.isStone(worldIn, position.func_177972_a(facing)))
			{
				++stone;
			}
			else if (worldIn.func_175623_d(position.func_177972_a(facing)))
			{
				++air;
			}
		}
		if (stone == 3 && air == 1)
		{
			worldIn.func_180501_a(position, this.block.func_176223_P(), 2);
			return true;
		}
		return false;
	}

	private boolean isStone(World worldIn, BlockPos pos)
	{
		// Only the block type is compared, so any state of turquoise stone counts.
		IBlockState state = worldIn.func_180495_p(pos);
		return state != null && state.func_177230_c() == BlocksSkies.turquoise_stone;
	}
}
