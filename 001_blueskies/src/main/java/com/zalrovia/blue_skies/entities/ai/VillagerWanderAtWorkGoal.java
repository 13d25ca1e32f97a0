/*
 * Random wandering kept for NIGHTWATCHER and SHOVELER villagers during work time. It stays within
 * 30 blocks of the position remembered under this memory type. Without that memory the distance
 * counts as 0, so wandering is allowed anywhere.
 */
package com.zalrovia.blue_skies.entities.ai;

import com.zalrovia.blue_skies.registries.SkiesVillagers;
import com.zalrovia.blue_skies.util.EntityUtil;

import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.math.GlobalPos;

public class VillagerWanderAtWorkGoal extends WaterAvoidingRandomWalkingGoal
{
	private final VillagerEntity villager;

	public VillagerWanderAtWorkGoal(VillagerEntity creature, double speedIn)
	{
		// 0.1 is the probability passed to the parent, which limits how often it picks a new
		// destination.
		super(creature, speedIn, 0.1F);
		this.villager = creature;
	}

	// For the later-era events: every villager spawned is a VillagerEntity.
	public VillagerWanderAtWorkGoal(net.minecraft.world.entity.npc.Villager creature, double speedIn)
	{
		this((VillagerEntity) creature, speedIn);
	}

	@Override
	public boolean func_75250_a()
	{
		if (this.villager.func_213700_eh().func_221130_b() != SkiesVillagers.NIGHTWATCHER && this.villager.func_213700_eh().func_221130_b() != SkiesVillagers.SHOVELER)
			return false;

		double jobPosDistance = this.villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).isPresent() ? EntityUtil.getDistanceToPos(this.villager.func_233580_cy_(), ((GlobalPos) this.villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).get()).func_218180_b()) : 0.0D;
		if (jobPosDistance > 30D)
			return false;

		// Skips starting while the move helper is already steering, so wandering doesn't override
		// direct movement started by other goals.
		return this.isWorkTime() && !this.villager.func_70605_aq().func_75640_a() && super.func_75250_a();
	}

	@Override
	public boolean func_75253_b()
	{
		if (this.villager.func_213700_eh().func_221130_b() != SkiesVillagers.NIGHTWATCHER && this.villager.func_213700_eh().func_221130_b() != SkiesVillagers.SHOVELER)
			return false;

		double jobPosDistance = this.villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).isPresent() ? EntityUtil.getDistanceToPos(this.villager.func_233580_cy_(), ((GlobalPos) this.villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).get()).func_218180_b()) : 0.0D;
		if (jobPosDistance > 30D)
			return false;

		// Unlike start, continuing doesn't check the move helper, so a walk already under way
		// isn't cut short.
		return this.isWorkTime() && super.func_75253_b();
	}

	private boolean isWorkTime()
	{
		return EntityUtil.isVillagerWorkTime(this.villager);
	}
}
