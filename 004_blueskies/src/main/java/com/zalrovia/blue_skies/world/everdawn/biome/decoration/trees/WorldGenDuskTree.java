/*
 * Gives WorldGenSkyTree the dusk log and leaves states, and WorldGenSkyTree grows the tree. The
 * constructor passes all three options through unchanged.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTree;

import net.minecraft.block.state.IBlockState;

/**
 * A dusk tree of the Everdawn.
 */
public class WorldGenDuskTree extends WorldGenSkyTree
{
	public WorldGenDuskTree(boolean notify, boolean useExtraRandomHeight, int minTreeHeight)
	{
		super(notify, useExtraRandomHeight, minTreeHeight);
	}

	@Override
	protected IBlockState getLog()
	{
		return BlocksSkies.dusk_log.func_176223_P();
	}

	@Override
	protected IBlockState getLeaves()
	{
		return BlocksSkies.dusk_leaves.func_176223_P();
	}
}
