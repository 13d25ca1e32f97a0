/*
 * Lets blocks implementing ITranslucentBlock hide the face they share with another such block,
 * deciding at the head of Block.shouldRenderFace before the vanilla check runs.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.blocks.util.ITranslucentBlock;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Block.class)
public class BlockMixin
{
	@Inject(at = @At("HEAD"), method = "shouldRenderFace(Lnet/minecraft/block/BlockState;Lnet/minecraft/world/IBlockReader;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/util/Direction;)Z", cancellable = true)
	private static void iTranslucentBlockHook(BlockState state, IBlockReader world, BlockPos pos, Direction dir, CallbackInfoReturnable<Boolean> callback)
	{
		// The neighbour is read before any type check, so a world lookup happens for every face
		// query, even for blocks that are not translucent.
		BlockState adjacentState = world.func_180495_p(pos.func_177972_a(dir));

		// Both blocks must be ITranslucentBlock and the first one's isSideInvisible must agree;
		// only a true answer hides the face, while a false one falls back to vanilla rather than
		// forcing the face on.
		if (state.func_177230_c() instanceof ITranslucentBlock)
			if (adjacentState.func_177230_c() instanceof ITranslucentBlock)
				if (((ITranslucentBlock) state.func_177230_c()).isSideInvisible(world, state, adjacentState, dir, pos))
					callback.setReturnValue(false);
	}

}
