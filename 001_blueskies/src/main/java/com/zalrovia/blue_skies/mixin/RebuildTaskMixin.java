/*
 * Publishes the render type being compiled during a chunk section rebuild through
 * LevelRendererHooks.RENDER_TYPE. Each store to local slot 22 in compile records the value, and
 * compile's return resets it to null.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.asm_hooks.LevelRendererHooks;

import net.minecraft.client.renderer.RenderType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.client.renderer.chunk.SectionRenderDispatcher$RenderSection$RebuildTask")
public class RebuildTaskMixin
{
	/**
	 * Index 22 is a fixed local slot in compile, so it must match the target method's local layout
	 * to capture the render type.
	 */
	@ModifyVariable(at = @At(value = "STORE"), index = 22, method = "compile")
	private RenderType storeRenderType(RenderType original)
	{
		LevelRendererHooks.RENDER_TYPE.set(original);
		return original;
	}
	
	@Inject(at = @At("RETURN"), method = "compile")
	private void nullRenderType(CallbackInfoReturnable<?> callback)
	{
		// Clearing on return keeps the last render type from being seen by code that runs outside
		// a compile.
		LevelRendererHooks.RENDER_TYPE.set(null);
	}
}
