/*
 * Draws extra boss bars after the vanilla boss health overlay has finished rendering. It hands
 * BossHealthOverlayHooks.render the client, the overlay's map of active boss events keyed by UUID,
 * and the current graphics context.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.asm_hooks.BossHealthOverlayHooks;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.gui.components.LerpingBossEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(BossHealthOverlay.class)
public class BossHealthOverlayMixin
{
	@Final
	@Shadow
	private Minecraft minecraft;

	/**
	 * Shadowing the field gives the hook the overlay's own event map, so the hook sees the same
	 * bars that vanilla just drew.
	 */
	@Final
	@Shadow
	private Map<UUID, LerpingBossEvent> events;

	/**
	 * TAIL placement makes the hook's drawing happen after every vanilla bar, so anything it draws
	 * ends up on top of them.
	 */
	@Inject(
		at = @At("TAIL"),
		method = "render",
		cancellable = true)
	private void displayBossbar(GuiGraphics graphics, CallbackInfo callback)
	{
		BossHealthOverlayHooks.render(this.minecraft, this.events, graphics);
	}
}
