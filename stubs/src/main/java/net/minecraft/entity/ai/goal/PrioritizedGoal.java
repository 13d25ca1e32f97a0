// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal extends net.minecraft.world.entity.ai.goal.WrappedGoal
{
	public PrioritizedGoal(int priority, net.minecraft.world.entity.ai.goal.Goal goal)
	{
		super(priority, goal);
	}

	public net.minecraft.world.entity.ai.goal.Goal func_220772_j()
	{
		return this.m_26015_();
	}

	public int func_220771_h()
	{
		return this.m_26012_();
	}

	public boolean func_220773_g()
	{
		return this.m_7620_();
	}
}
