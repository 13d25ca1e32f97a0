/*
 * The task lists of the gatekeeper's brain, one per activity it runs. Core runs all the time:
 * react to being hurt or to hostiles close by, later forget that state, and walk to whatever walk
 * target the other tasks set, as the game's villagers do. At rest the gatekeeper keeps close to
 * its home point. When idle it heads back to the village and stays near its meeting point,
 * wandering a little around it.
 */
package com.zalrovia.blue_skies.entities.villager.tasks;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;
import com.zalrovia.blue_skies.entities.villager.GatekeeperEntity;

import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class GatekeeperTasks
{
	public static ImmutableList<Pair<Integer, ? extends Behavior<? super GatekeeperEntity>>> core(float speed)
	{
		return ImmutableList.of(Pair.of(0, new GatekeeperPanicTask()), Pair.of(1, new GatekeeperClearHurtTask()), Pair.of(1, new MoveToTargetSink()));
	}

	public static ImmutableList<Pair<Integer, ? extends Behavior<? super GatekeeperEntity>>> rest(float speed)
	{
		return ImmutableList.of(Pair.of(2, new GatekeeperStayNearPointTask(MemoryModuleType.HOME, speed, 1, 150, 1200)));
	}

	public static ImmutableList<Pair<Integer, ? extends Behavior<? super GatekeeperEntity>>> idle(float speed)
	{
		return ImmutableList.of(Pair.of(2, new GatekeeperWalkToVillageTask(speed, 6)), Pair.of(3, new GatekeeperStayNearPointTask(MemoryModuleType.MEETING_POINT, speed, 6, 100, 200)));
	}
}
