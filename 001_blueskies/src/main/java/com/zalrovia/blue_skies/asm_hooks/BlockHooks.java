/*
 * Decides whether a block face is hidden: both the block and its neighbour in the given direction
 * must implement ITranslucentBlock, and then the block's own isSideInvisible check gives the
 * answer.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.blocks.util.ITranslucentBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHooks
{
	public static boolean isTranslucentBlock(BlockState state, BlockGetter world, BlockPos pos, Direction dir)
	{
		BlockState facingState = world.getBlockState(pos.relative(dir));
		return state.getBlock() instanceof ITranslucentBlock translucent && (facingState.getBlock() instanceof ITranslucentBlock && translucent.isSideInvisible(world, state, facingState, dir, pos));
	}

}
