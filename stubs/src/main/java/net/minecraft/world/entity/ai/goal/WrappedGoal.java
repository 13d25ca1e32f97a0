// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class WrappedGoal extends Goal
{
	private final Goal goal;
	private final int priority;
	private boolean isRunning;

	public WrappedGoal(int priority, Goal goal)
	{
		this.priority = priority;
		this.goal = goal;
	}

	public Goal m_26015_()
	{
		return this.goal;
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
