/*
 * Clears a gatekeeper's hurt memories once the danger has passed: on start, if GatekeeperPanicTask
 * reports no recent hurt and no hostile nearby, and the attacker is not close, both hurt memories
 * are erased and the activity is reset from the schedule.
 */
package com.zalrovia.blue_skies.entities.villager.tasks;

import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class GatekeeperClearHurtTask extends Behavior<GatekeeperEntity>
{
	public GatekeeperClearHurtTask()
	{
		super(ImmutableMap.of());
	}

	protected void start(ServerLevel worldIn, GatekeeperEntity entityIn, long gameTimeIn)
	{
		boolean flag = GatekeeperPanicTask.hasBeenHurt(entityIn) || GatekeeperPanicTask.hostileNearby(entityIn) || isCloseToEntityThatHurtMe(entityIn);
		if (!flag)
		{
			entityIn.getBrain().eraseMemory(MemoryModuleType.HURT_BY);
			entityIn.getBrain().eraseMemory(MemoryModuleType.HURT_BY_ENTITY);
			entityIn.getBrain().updateActivityFromSchedule(worldIn.getDayTime(), worldIn.getGameTime());
		}
	}

	private static boolean isCloseToEntityThatHurtMe(GatekeeperEntity entity)
	{
		return entity.getBrain().getMemory(MemoryModuleType.HURT_BY_ENTITY).filter(hurtBy ->
		{
			// 36 is a squared distance, so an attacker within 6 blocks counts as close; with no
			// HURT_BY_ENTITY memory the Optional is empty and the result is false.
			return hurtBy.distanceToSqr(entity) <= 36.0D;
		}).isPresent();
	}
}
