// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal.target;

public class HurtByTargetGoal extends TargetGoal
{
	public HurtByTargetGoal(net.minecraft.world.entity.PathfinderMob mob, Class<?>... toIgnoreDamage)
	{
		super(mob, true);
		this.m_7021_(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_()
	{
		return this.mob.func_70643_av() != null;
	}

	@Override
	public void m_8056_()
	{
		this.mob.m_6710_(this.mob.func_70643_av());
	}

	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes)
	{
		// Alerts no other mobs here, unlike the game.
		return this;
	}
}
