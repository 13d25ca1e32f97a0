// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal
{
	private final Goal goal;
	final int priority;
	boolean isRunning;

	public WrappedGoal(int priority, Goal goal)
	{
		this.priority = priority;
		this.goal = goal;
	}

	public Goal m_26015_()
	{
		return this.goal;
	}

	// Whether it can start or continue, and its tick, are the goal's own.
	public boolean m_8036_()
	{
		return this.goal.canUse();
	}

	public boolean m_8045_()
	{
		return this.goal.canContinueToUse();
	}

	public void m_8037_()
	{
		this.goal.m_8037_();
	}

	public void m_8056_()
	{
		this.isRunning = true;
		this.goal.start();
	}

	public void m_8041_()
	{
		this.isRunning = false;
		this.goal.stop();
	}
}
