/*
 * Gives WorldGenSkyTree the lunar log and leaves states, and WorldGenSkyTree grows the tree. The
 * constructor passes all three options through unchanged.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTree;

import net.minecraft.block.state.IBlockState;

/**
 * A lunar tree of the Everdawn.
 */
public class WorldGenLunarTree extends WorldGenSkyTree
{
	public WorldGenLunarTree(boolean notify, boolean useExtraRandomHeight, int minTreeHeight)
	{
		super(notify, useExtraRandomHeight, minTreeHeight);
	}

	@Override
	protected IBlockState getLog()
	{
		return BlocksSkies.lunar_log.func_176223_P();
	}

	@Override
	protected IBlockState getLeaves()
	{
		return BlocksSkies.lunar_leaves.func_176223_P();
	}
}
