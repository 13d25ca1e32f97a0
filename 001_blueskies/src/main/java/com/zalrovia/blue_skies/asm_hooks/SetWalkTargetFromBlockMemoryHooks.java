/*
 * Lets shoveler and nightwatcher villagers keep wandering near their job site. It returns true
 * only when the memory being checked is the job site and the villager is under 40 blocks from it.
 */
package com.zalrovia.blue_skies.asm_hooks;

import com.zalrovia.blue_skies.registries.SkiesVillagers;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;

public class SetWalkTargetFromBlockMemoryHooks
{
	@SuppressWarnings("deprecation")
	public static boolean canContinueToWander(Villager entity, MemoryModuleType<GlobalPos> memoryType)
	{
		if (entity.getVillagerData().getProfession() == SkiesVillagers.SHOVELER || entity.getVillagerData().getProfession() == SkiesVillagers.NIGHTWATCHER)
		{
			// A missing job site counts as distance 0, so the check still passes.
			double jobPosDistance = entity.getBrain().getMemory(MemoryModuleType.JOB_SITE).isPresent() ? EntityUtil.getDistanceToPos(entity.blockPosition(), entity.getBrain().getMemory(MemoryModuleType.JOB_SITE).get().pos()) : 0D;

			if (memoryType == MemoryModuleType.JOB_SITE && jobPosDistance < 40D)
				return true;
		}

		return false;
	}

}
