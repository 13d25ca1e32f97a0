// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal.target;

public abstract class TargetGoal extends net.minecraft.world.entity.ai.goal.Goal
{
	protected final net.minecraft.world.entity.Mob mob;
	protected final net.minecraft.world.entity.Mob f_26135_;

	public TargetGoal(net.minecraft.world.entity.Mob mob, boolean mustSee)
	{
		this(mob, mustSee, false);
	}

	public TargetGoal(net.minecraft.world.entity.Mob mob, boolean mustSee, boolean mustReach)
	{
		this.mob = this.f_26135_ = mob;
	}

	/** Goes on while the mob's target is alive. */
	public boolean m_8045_()
	{
		net.minecraft.world.entity.LivingEntity target = this.mob.getTarget();
		return target != null && target.isAlive();
	}

	public void m_8041_()
	{
		this.mob.m_6710_(null);
	}
}
