// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal.target;

public class HurtByTargetGoal extends TargetGoal
{
	public HurtByTargetGoal(net.minecraft.world.entity.PathfinderMob mob, Class<?>... toIgnoreDamage)
	{
		super(mob, true);
	}

	public HurtByTargetGoal setAlertOthers(Class<?>... reinforcementTypes)
	{
		return this;
	}
}
