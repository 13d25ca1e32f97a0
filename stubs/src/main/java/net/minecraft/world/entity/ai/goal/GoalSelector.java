// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector
{
	protected final java.util.Set<WrappedGoal> f_25345_ = new java.util.LinkedHashSet<>();

	public GoalSelector()
	{
	}

	public GoalSelector(java.util.function.Supplier<?> profiler)
	{
	}

	public void m_25352_(int priority, Goal goal)
	{
		this.f_25345_.add(new WrappedGoal(priority, goal));
	}

	public void addGoal(int priority, Goal goal)
	{
		this.m_25352_(priority, goal);
	}

	public void m_25363_(Goal goal)
	{
		this.f_25345_.removeIf(wrapped -> wrapped.m_26015_() == goal);
	}

	public void removeGoal(Goal goal)
	{
		this.m_25363_(goal);
	}

}
