/*
 * Sends a villager of the NIGHTWATCHER profession, during work time, to a random sleeping villager
 * nearby. It walks up to within one block, records that villager's UUID and plays a sound, then
 * retreats to a remembered position or a random spot. Start picks the target, and tick runs a
 * two-step state machine keyed by taskID. The goal continues only while a target is held. The
 * robbed list stops the same sleeper being picked twice in one night.
 */
package com.zalrovia.blue_skies.entities.ai;

import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.registries.SkiesVillagers;
import com.zalrovia.blue_skies.util.EntityUtil;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.brain.memory.MemoryModuleType;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.GlobalPos;
import net.minecraft.util.math.vector.Vector3d;

public class NightwatcherRobGoal extends Goal
{
	private final VillagerEntity villager;
	private final double speed;
	/**
	 * Null means no victim; continue fails at once, so start must set this for the goal to keep
	 * running.
	 */
	private VillagerEntity targetVillager;

	/**
	 * 0 means approaching the target and 1 means walking away after the visit; every reset returns
	 * it to 0.
	 */
	private int taskID = 0;
	/**
	 * The retreat point is computed lazily on the first tick of step 1 and cleared when reached.
	 */
	private Vector3d awayVec = null;

	private List<UUID> robbedVilagers = Lists.newArrayList();

	private int robbingDelay = 0;

	public NightwatcherRobGoal(VillagerEntity creatureIn, double speedIn)
	{
		this.speed = speedIn;
		this.villager = creatureIn;
		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	// For the later-era events: every villager spawned is a VillagerEntity.
	public NightwatcherRobGoal(net.minecraft.world.entity.npc.Villager creatureIn, double speedIn)
	{
		this((VillagerEntity) creatureIn, speedIn);
	}

	@Override
	public void func_75249_e()
	{
		// The search box reaches 35 blocks out horizontally but only 5 vertically, so sleepers on
		// distant floors are ignored.
		AxisAlignedBB radiusCheck = new AxisAlignedBB(this.villager.func_233580_cy_()).func_72314_b(35D, 5.0D, 35D);
		List<Entity> entityList = this.villager.field_70170_p.func_175674_a(this.villager, radiusCheck, entity -> entity instanceof VillagerEntity && ((VillagerEntity) entity).func_70608_bn());

		if (!entityList.isEmpty() && this.robbingDelay <= 0)
		{
			VillagerEntity target = (VillagerEntity) entityList.get(this.villager.field_70170_p.field_73012_v.nextInt(entityList.size()));

			// If the random pick was already robbed, no target is set and the goal stops, to be
			// retried on a later start.
			if (!this.robbedVilagers.contains(target.func_110124_au()))
			{
				this.targetVillager = target;
			}

		}

	}

	@Override
	public void func_75246_d()
	{
		if (this.robbingDelay > 0)
			this.robbingDelay--;
		// Daylight empties the list, so the same villagers can be chosen again the next night.
		if (this.villager.field_70170_p.func_72935_r() && !this.robbedVilagers.isEmpty())
		{
			this.robbedVilagers.clear();
		}

		// A dead target is dropped and the state reset; continue then fails because the target is
		// null.
		if (this.targetVillager != null && !this.targetVillager.func_70089_S())
		{
			this.targetVillager = null;
			this.awayVec = null;
			this.taskID = 0;
		}

		// All work depends on the target still sleeping; if it wakes, ticks do nothing until
		// another condition ends the goal.
		if (this.targetVillager != null && targetVillager.func_70608_bn())
		{
			if (this.taskID <= 0)
			{
				double distance = EntityUtil.getDistanceToPos(this.villager.func_233580_cy_(), this.targetVillager.func_233580_cy_());
				if (distance < 1.0D)
				{
					this.robbedVilagers.add(this.targetVillager.func_110124_au());
					this.villager.func_184185_a(SoundEvents.field_187638_cR, 1.0F, 1.0F);
					this.taskID = 1;
				}

				if (this.taskID <= 0)
				{
					// Within 3 blocks it steers directly with the move helper, which avoids path
					// rounding near the bed; farther away it pathfinds.
					if (distance < 3)
						this.villager.func_70605_aq().func_75642_a(this.targetVillager.func_226277_ct_(), this.targetVillager.func_226278_cu_(), this.targetVillager.func_226281_cx_(), this.speed);
					else
						this.villager.func_70661_as().func_75497_a(this.targetVillager, this.speed);

					this.villager.func_70671_ap().func_75651_a(this.targetVillager, 40.0F, 40.0F);
				}
			}
			else if (this.taskID == 1)
			{
				// Several ticks may pass before this is set, because the random generator can
				// return null and the next tick tries again.
				if (this.awayVec == null)
				{
					if (this.villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c) != null && this.villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).isPresent())
						this.awayVec = Vector3d.func_237489_a_(((GlobalPos) this.villager.func_213375_cj().func_218207_c(MemoryModuleType.field_220942_c).get()).func_218180_b());
					else
						this.awayVec = RandomPositionGenerator.func_75461_b(this.villager, 20, 7, this.targetVillager.func_213303_ch());

				}
				else
				{
					if (EntityUtil.getDistanceToPos(this.villager.func_233580_cy_(), new BlockPos(this.awayVec)) > 1.0F)
					{
						// The retreat always uses speed 0.7, not the configured speed.
						this.villager.func_70661_as().func_75492_a(this.awayVec.field_72450_a, this.awayVec.field_72448_b, this.awayVec.field_72449_c, 0.7F);
					}
					else
					{
						// On arrival the target is cleared, which ends the goal through continue.
						this.targetVillager = null;
						this.awayVec = null;
						this.taskID = 0;
					}
				}
			}
		}
	}

	@Override
	public boolean func_75250_a()
	{
		if (this.villager.func_213700_eh().func_221130_b() != SkiesVillagers.NIGHTWATCHER)
			return false;

		return EntityUtil.isVillagerWorkTime(this.villager);
	}

	@Override
	public boolean func_75253_b()
	{
		// The profession and work-time checks are repeated here, so a villager changing job or
		// leaving work hours mid-task stops at once.
		return this.targetVillager != null && this.taskID < 2 && EntityUtil.isVillagerWorkTime(this.villager) && this.villager.func_213700_eh().func_221130_b() == SkiesVillagers.NIGHTWATCHER && super.func_75253_b();
	}
}
