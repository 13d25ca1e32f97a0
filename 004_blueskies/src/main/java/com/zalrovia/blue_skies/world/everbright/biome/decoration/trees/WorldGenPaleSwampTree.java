package com.zalrovia.blue_skies.world.everbright.biome.decoration.trees;

import java.util.Random;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTree;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The low, wide-crowned bluebright tree of the Pale Swamplands. Swamp water may stand one block
 * deep at its foot, so it is allowed to root one block below the given position.
 */
public class WorldGenPaleSwampTree extends WorldGenSkyTree
{
	public WorldGenPaleSwampTree()
	{
		super(false, true, 5);
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		return super.func_180709_b(worldIn, rand, position) || super.func_180709_b(worldIn, rand, position.func_177977_b());
	}

	@Override
	public boolean isReplaceable(World world, BlockPos pos)
	{
		return super.isReplaceable(world, pos) || world.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
	}

	@Override
	protected IBlockState getLog()
	{
		return BlocksSkies.bluebright_log.func_176223_P();
	}

	@Override
	protected IBlockState getLeaves()
	{
		return BlocksSkies.bluebright_leaves.func_176223_P();
	}
}
