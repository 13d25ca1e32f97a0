/*
 * A melee attack goal that works on any MobEntity, not just creatures. It paths to the current
 * attack target and swings when in reach, with a 20-tick cooldown. Start builds a path that it
 * then hands to the navigator. Tick re-paths on a random 4 to 10 tick delay, stretched for distant
 * or unreachable targets. When the goal stops, the aggro flag and the path are cleared.
 */
package com.zalrovia.blue_skies.entities.ai;

import java.util.EnumSet;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.Hand;

public class NonCreatureAttackGoal extends Goal
{
	protected final MobEntity mob;
	/**
	 * Cooldown in ticks until the next swing is allowed; it is set to 20 after each hit and
	 * counted down to 0 in tick.
	 */
	protected int attackTick;

	private final double speedTowardsTarget;
	private final boolean longMemory;
	private Path path;
	private int delayCounter;
	/**
	 * Last target position used for re-pathing; all zeros means no path has been requested yet.
	 */
	private double targetX;
	private double targetY;
	private double targetZ;

	protected final int attackInterval = 20;
	private long lastCanUseCheck;
	/**
	 * Extra ticks added to the re-path delay each time the last path didn't end within 1 block of
	 * the target; it grows by 10 per miss and resets on a hit.
	 */
	private int failedPathFindingPenalty = 0;
	private boolean canPenalize = false;

	public NonCreatureAttackGoal(MobEntity creature, double speedIn, boolean useLongMemory)
	{
		this.mob = creature;
		this.speedTowardsTarget = speedIn;
		this.longMemory = useLongMemory;

		this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean func_75250_a()
	{
		long now = this.mob.field_70170_p.func_82737_E();

		// Start is checked at most once per 20 game ticks; calls in between return false without
		// looking at the target.
		if (now - this.lastCanUseCheck < 20L)
		{
			return false;
		}
		else
		{
			this.lastCanUseCheck = now;
			LivingEntity target = this.mob.func_70638_az();

			if (target == null)
			{
				return false;
			}
			else if (!target.func_70089_S())
			{
				return false;
			}
			else
			{
				if (this.canPenalize)
				{
					if (--this.delayCounter <= 0)
					{
						this.path = this.mob.func_70661_as().func_75494_a(target, 0);
						// While penalizing, a fresh path is built only every 4 to 10 checks, and
						// true is returned in between without pathing.
						this.delayCounter = 4 + this.mob.func_70681_au().nextInt(7);
						return this.path != null;
					}
					else
					{
						return true;
					}
				}
				else
				{
					this.path = this.mob.func_70661_as().func_75494_a(target, 0);

					if (this.path != null)
					{
						return true;
					}
					else
					{
						// With no path, the goal still starts if the target is already within
						// reach, so a mob boxed in next to its target can attack.
						return this.getAttackReachSqr(target) >= this.mob.func_70092_e(target.func_226277_ct_(), target.func_174813_aQ().field_72338_b, target.func_226281_cx_());
					}
				}
			}
		}
	}

	@Override
	public boolean func_75253_b()
	{
		LivingEntity target = this.mob.func_70638_az();

		if (target == null)
		{
			return false;
		}
		else if (!target.func_70089_S())
		{
			return false;
		}
		else if (!this.longMemory)
		{
			// Without long memory the goal ends once the navigator runs out of path, instead of
			// chasing an unseen target.
			return !this.mob.func_70661_as().func_75500_f();
		}
		else if (!this.mob.func_213389_a(target.func_233580_cy_()))
		{
			return false;
		}
		else
		{
			// Player targets in spectator or creative mode end the goal; other entities keep it
			// running.
			return !(target instanceof PlayerEntity) || !target.func_175149_v() && !((PlayerEntity) target).func_184812_l_();
		}
	}

	@Override
	public void func_75249_e()
	{
		// Reuses the path built in start; the delay of 0 makes the first tick eligible to re-path
		// at once.
		this.mob.func_70661_as().func_75484_a(this.path, this.speedTowardsTarget);
		this.mob.func_213395_q(true);
		this.delayCounter = 0;
	}

	@Override
	public void func_75251_c()
	{
		LivingEntity target = this.mob.func_70638_az();

		// A target that fails this predicate is cleared so the mob doesn't go straight back to it.
		if (!EntityPredicates.field_188444_d.test(target))
		{
			this.mob.func_70624_b((LivingEntity) null);
		}

		this.mob.func_213395_q(false);
		this.mob.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d()
	{
		LivingEntity target = this.mob.func_70638_az();
		this.mob.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);

		double distSq = this.mob.func_70092_e(target.func_226277_ct_(), target.func_174813_aQ().field_72338_b, target.func_226281_cx_());
		this.delayCounter--;

		// Re-paths when the delay has run out and the mob has long memory or can see the target.
		// The target must also have moved at least 1 block (squared) since the last path, or no
		// path was made yet, or a 5% random roll passes.
		if ((this.longMemory || this.mob.func_70635_at().func_75522_a(target)) && this.delayCounter <= 0 && (this.targetX == 0.0D && this.targetY == 0.0D && this.targetZ == 0.0D || target.func_70092_e(this.targetX, this.targetY, this.targetZ) >= 1.0D || this.mob.func_70681_au().nextFloat() < 0.05F))
		{
			this.targetX = target.func_226277_ct_();
			this.targetY = target.func_174813_aQ().field_72338_b;
			this.targetZ = target.func_226281_cx_();
			this.delayCounter = 4 + this.mob.func_70681_au().nextInt(7);

			if (this.canPenalize)
			{
				this.delayCounter += failedPathFindingPenalty;
				if (this.mob.func_70661_as().func_75505_d() != null)
				{
					PathPoint finalPathPoint = this.mob.func_70661_as().func_75505_d().func_75870_c();

					if (finalPathPoint != null && target.func_70092_e(finalPathPoint.field_75839_a, finalPathPoint.field_75837_b, finalPathPoint.field_75838_c) < 1)
					{
						failedPathFindingPenalty = 0;
					}
					else
					{
						failedPathFindingPenalty += 10;
					}
				}
				else
				{
					failedPathFindingPenalty += 10;
				}
			}

			// Farther targets are re-pathed less often: beyond 32 blocks (1024 squared) add 10
			// ticks, beyond 16 (256 squared) add 5.
			if (distSq > 1024.0D)
			{
				this.delayCounter += 10;
			}
			else if (distSq > 256.0D)
			{
				this.delayCounter += 5;
			}

			// An unreachable target adds 15 ticks, so a blocked mob doesn't recompute a path every
			// few ticks.
			if (!this.mob.func_70661_as().func_75497_a(target, this.speedTowardsTarget))
			{
				this.delayCounter += 15;
			}
		}

		this.attackTick = Math.max(this.attackTick - 1, 0);
		this.checkAndPerformAttack(target, distSq);
	}

	protected void checkAndPerformAttack(LivingEntity enemy, double distToEnemySqr)
	{
		double reachSq = this.getAttackReachSqr(enemy);

		// Both squared reach and cooldown must allow it; for example, at distSq 2.0 against reach
		// 2.04 with attackTick 0, it swings and resets the cooldown to 20.
		if (distToEnemySqr <= reachSq && this.attackTick <= 0)
		{
			this.attackTick = 20;
			this.mob.func_184609_a(Hand.MAIN_HAND);
			this.mob.func_70652_k(enemy);
		}
	}

	protected double getAttackReachSqr(LivingEntity attackTarget)
	{
		// Squared reach is the mob's width doubled and squared, plus the target's width: a
		// 0.6-wide mob against a 0.6-wide target gives 1.2 squared plus 0.6, which is 2.04.
		return (double) (this.mob.func_213311_cf() * 2.0F * this.mob.func_213311_cf() * 2.0F + attackTarget.func_213311_cf());
	}
}
