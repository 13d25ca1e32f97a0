/*
 * Brightens emissive blocks in world rendering by adjusting the light value LevelRenderer computes
 * per block. When getLightColor returns, the handler asks LevelRendererHooks whether the block
 * state is emissive. If it is, the handler fetches the hook's light value for that position and
 * swaps it in only when it exceeds the vanilla result.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.asm_hooks.LevelRendererHooks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LevelRenderer.class)
public class LevelRendererMixin
{
	@Shadow
	@Final
	private Minecraft minecraft;

	@Shadow
	private ClientLevel level;

	@Shadow
	private int ticks;

	/**
	 * The handler is static to match the static target, and the RETURN point lets it read the
	 * computed value from the callback before replacing it.
	 */
	@Inject(at = @At("RETURN"), method = "getLightColor(Lnet/minecraft/world/level/BlockAndTintGetter;Lnet/minecraft/world/level/block/state/BlockState;Lnet/minecraft/core/BlockPos;)I", cancellable = true)
	private static void getLightColor(BlockAndTintGetter lightReaderIn, BlockState blockStateIn, BlockPos blockPosIn, CallbackInfoReturnable<Integer> callback)
	{
		// Uses the emissive block's own light value when it is brighter than the computed one
		if (LevelRendererHooks.isEmissive(blockStateIn))
		{
			int light = LevelRendererHooks.getLight(lightReaderIn, blockStateIn, blockPosIn);

			// The result is only ever raised: a hook value equal to or lower than vanilla's leaves
			// the return unchanged.
			if (light > callback.getReturnValue())
				callback.setReturnValue(light);
		}
	}
}
