// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal extends Goal
{
	protected final net.minecraft.world.entity.PathfinderMob mob;
	protected final net.minecraft.world.entity.PathfinderMob f_25540_;

	public MeleeAttackGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen)
	{
		this.mob = this.f_25540_ = mob;
		this.m_7021_(java.util.EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	private int ticksUntilNextAttack;

	/** Starts while the mob's target is alive. */
	public boolean m_8036_()
	{
		net.minecraft.world.entity.LivingEntity target = this.mob.getTarget();
		return target != null && target.isAlive();
	}

	/** Counts the cooldown down; once it has run out, with the target within the mob's attack box, the mob attacks it and waits 20 ticks. */
	public void m_8037_()
	{
		net.minecraft.world.entity.LivingEntity target = this.mob.getTarget();
		if (this.ticksUntilNextAttack > 0)
			--this.ticksUntilNextAttack;
		if (target != null && this.ticksUntilNextAttack <= 0 && this.mob.isWithinMeleeAttackRange(target))
		{
			this.ticksUntilNextAttack = 20;
			this.mob.doHurtTarget(target);
		}
	}
}
