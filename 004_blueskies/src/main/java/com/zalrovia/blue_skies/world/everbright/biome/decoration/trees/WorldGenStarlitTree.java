/*
 * Gives WorldGenSkyTree the starlit log and leaves, always with extra random height and a minimum
 * of 6. The caller chooses only notify.
 */
package com.zalrovia.blue_skies.world.everbright.biome.decoration.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.gen.WorldGenSkyTree;

import net.minecraft.block.state.IBlockState;

/**
 * A starlit tree of the Everbright.
 */
public class WorldGenStarlitTree extends WorldGenSkyTree
{
	public WorldGenStarlitTree(boolean notify)
	{
		super(notify, true, 6);
	}

	@Override
	protected IBlockState getLog()
	{
		return BlocksSkies.starlit_log.func_176223_P();
	}

	@Override
	protected IBlockState getLeaves()
	{
		return BlocksSkies.starlit_leaves.func_176223_P();
	}
}
