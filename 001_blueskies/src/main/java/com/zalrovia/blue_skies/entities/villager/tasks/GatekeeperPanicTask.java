/*
 * Core check of the gatekeeper's brain: while it has been hurt, or a hostile mob is close, it
 * drops whatever walk target its brain had set, so its fighting goals take over from strolling
 * about. The two static checks are also what GatekeeperClearHurtTask asks before forgetting the
 * hurt state.
 */
package com.zalrovia.blue_skies.entities.villager.tasks;

import com.google.common.collect.ImmutableMap;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class GatekeeperPanicTask extends Behavior<GatekeeperEntity>
{
	public GatekeeperPanicTask()
	{
		super(ImmutableMap.of());
	}

	@Override
	protected boolean canStillUse(ServerLevel worldIn, GatekeeperEntity entityIn, long gameTimeIn)
	{
		return hasBeenHurt(entityIn) || hostileNearby(entityIn);
	}

	@Override
	protected void start(ServerLevel worldIn, GatekeeperEntity entityIn, long gameTimeIn)
	{
		if (hasBeenHurt(entityIn) || hostileNearby(entityIn))
			entityIn.getBrain().eraseMemory(MemoryModuleType.WALK_TARGET);
	}

	@Override
	protected void tick(ServerLevel worldIn, GatekeeperEntity entityIn, long gameTimeIn)
	{
		if (gameTimeIn % 100L == 0L)
			entityIn.getBrain().eraseMemory(MemoryModuleType.WALK_TARGET);
	}

	public static boolean hasBeenHurt(LivingEntity entity)
	{
		return entity.getBrain().hasMemoryValue(MemoryModuleType.HURT_BY);
	}

	public static boolean hostileNearby(LivingEntity entity)
	{
		return entity.getBrain().hasMemoryValue(MemoryModuleType.NEAREST_HOSTILE);
	}
}
