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

	public java.util.Set<WrappedGoal> m_148105_()
	{
		return this.f_25345_;
	}

	public java.util.Set<WrappedGoal> getAvailableGoals()
	{
		return this.m_148105_();
	}

	public java.util.stream.Stream<WrappedGoal> m_25386_()
	{
		return this.f_25345_.stream().filter(WrappedGoal::m_7620_);
	}

	public java.util.stream.Stream<WrappedGoal> getRunningGoals()
	{
		return this.m_25386_();
	}

	public void m_25373_()
	{
		for (WrappedGoal wrapped : this.f_25345_)
		{
			if (!wrapped.m_7620_() && wrapped.m_26015_().canUse())
				wrapped.m_8056_();
			else if (wrapped.m_7620_() && !wrapped.m_26015_().canContinueToUse())
				wrapped.m_8041_();
			if (wrapped.m_7620_())
				wrapped.m_26015_().tick();
		}
	}

	public void tick()
	{
		this.m_25373_();
	}
}
