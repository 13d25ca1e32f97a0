/*
 * Keeps shoveler and nightwatcher villagers from being pulled back by StayNearPointTask while they
 * are near their job site. When the task's memory is the job-site memory and the distance is under
 * 30, start is cancelled and the vanilla body never runs.
 */
package com.zalrovia.blue_skies.mixin;

import com.zalrovia.blue_skies.registries.SkiesVillagers;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.brain.task.StayNearPointTask;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.world.server.ServerWorld;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StayNearPointTask.class)
public class StayNearPointTaskMixin
{
	/**
	 * The memory this task instance tracks; only the job-site memory type lets the hook cancel.
	 */
	@Shadow
	@Final
	private MemoryModuleType<GlobalPos> field_220548_a;

	@Shadow
	@Final
	private int field_220550_c;

	// Shovelers and nightwatchers don't walk back to their job site while within 30 blocks of it
	@Inject(at = @At("HEAD"), method = "start(Lnet/minecraft/world/server/ServerWorld;Lnet/minecraft/entity/merchant/villager/VillagerEntity;J)V", cancellable = true)
	private void start(ServerWorld worldIn, VillagerEntity entityIn, long gameTimeIn, CallbackInfo callback)
	{
		if (entityIn.func_213700_eh().func_221130_b() == SkiesVillagers.SHOVELER || entityIn.func_213700_eh().func_221130_b() == SkiesVillagers.NIGHTWATCHER)
		{
			// Distance from the villager to the position held in the job-site memory; with no such
			// memory it is 0, which is under 30, so a villager without one also has start
			// cancelled on a job-site task.
			double jobPosDistance = entityIn.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).isPresent() ? EntityUtil.getDistanceToPos(entityIn.func_233580_cy_(), entityIn.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).get().func_218180_b()) : 0;
			// The memory check comes after the distance work, so the distance is computed for
			// every task of these professions, but only job-site tasks are cancelled.
			if (this.field_220548_a == MemoryModuleType.field_220942_c)
				if (jobPosDistance < 30.0D)
				{
					callback.cancel();
				}
		}

	}

}
