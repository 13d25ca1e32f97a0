/*
 * Two PlayerEntity hooks: one keeps a player on a mount tagged as a boss, the other passes the dig
 * speed through SkiesHooks.breakSpeedHook.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.data.objects.SkiesEntityTags;
import com.zalrovia.blue_skies.events.SkiesHooks;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerEntity.class)
public class PlayerEntityMixin
{
	
	// Players riding a boss cannot dismount on their own
	@Inject(at = @At("HEAD"), method = "wantsToStopRiding()Z", cancellable = true)
	private void wantsToStopRiding(CallbackInfoReturnable<Boolean> callback)
	{
		PlayerEntity player = (PlayerEntity) (Object) this;
		// The boss tag on the func_184208_bv entity's type is only tested when func_184218_aH is
		// true; otherwise the vanilla answer stands.
		if (player.func_184218_aH())
			if (player.func_184208_bv().func_200600_R().func_220341_a(SkiesEntityTags.BOSSES))
				callback.setReturnValue(false);
	}

	/**
	 * Captures the first float stored in getDigSpeed, with remap = false keeping the target name
	 * as written, and hands it with the block state, position and player to breakSpeedHook, whose
	 * return replaces the stored value.
	 */
	@ModifyVariable(at = @At(value = "STORE", ordinal = 0), method = "getDigSpeed(Lnet/minecraft/block/BlockState;Lnet/minecraft/util/math/BlockPos;)F", remap = false)
	private float changeBreakSpeed(float f, BlockState state, BlockPos pos)
	{
		return SkiesHooks.breakSpeedHook(f, state, pos, (PlayerEntity) (Object) this);
	}

}
