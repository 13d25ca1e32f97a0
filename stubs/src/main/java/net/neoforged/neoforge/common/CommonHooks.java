// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class CommonHooks
{
	/**
	 * Whether the crop may grow; no listener changes the crop's own answer here.
	 */
	public static boolean onCropsGrowPre(LevelAccessor level, BlockPos pos, BlockState state, boolean def)
	{
		return def;
	}

	public static void onCropsGrowPost(LevelAccessor level, BlockPos pos, BlockState state)
	{
	}
}
