/*
 * Gives WorldGenSkyTree the bluebright log and leaves states, and WorldGenSkyTree does the
 * growing. The constructor passes its three options through unchanged.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTree;

import net.minecraft.block.state.IBlockState;

/**
 * A bluebright tree of the Everbright.
 */
public class WorldGenBluebrightTree extends WorldGenSkyTree
{
	public WorldGenBluebrightTree(boolean notify, boolean useExtraRandomHeight, int minTreeHeight)
	{
		super(notify, useExtraRandomHeight, minTreeHeight);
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
