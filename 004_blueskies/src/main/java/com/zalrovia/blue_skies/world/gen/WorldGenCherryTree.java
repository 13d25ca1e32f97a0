/*
 * Cherry variant of WorldGenSkyTree. The base class checks where the tree may grow and places
 * trunk and crown. This subclass only supplies the cherry log and leaf states, and the constructor
 * passes its arguments through unchanged.
 */
package com.zalrovia.blue_skies.world.gen;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTree;

import net.minecraft.block.state.IBlockState;

/**
 * A cherry tree, which grows in both dimensions.
 */
public class WorldGenCherryTree extends WorldGenSkyTree
{
	public WorldGenCherryTree(boolean notify, boolean useExtraRandomHeight, int minTreeHeight)
	{
		super(notify, useExtraRandomHeight, minTreeHeight);
	}

	@Override
	protected IBlockState getLog()
	{
		return BlocksSkies.cherry_log.func_176223_P();
	}

	@Override
	protected IBlockState getLeaves()
	{
		return BlocksSkies.cherry_leaves.func_176223_P();
	}
}
