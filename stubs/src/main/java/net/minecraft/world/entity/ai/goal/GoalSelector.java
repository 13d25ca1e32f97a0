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

	// A removed goal that runs is stopped first.
	public void m_25363_(Goal goal)
	{
		this.f_25345_.stream().filter(wrapped -> wrapped.m_26015_() == goal && wrapped.isRunning).toList().forEach(WrappedGoal::stop);
		this.f_25345_.removeIf(wrapped -> wrapped.m_26015_() == goal);
	}

	public void removeGoal(Goal goal)
	{
		this.m_25363_(goal);
	}

	// Each tick a running goal that can no longer continue stops, the running ones tick, then each goal that can start starts (in order of priority) unless a running goal of higher or equal priority holds one of its flags.
	public void m_25373_()
	{
		java.util.List<WrappedGoal> goals = new java.util.ArrayList<>(this.f_25345_);
		goals.sort(java.util.Comparator.comparingInt(wrapped -> wrapped.priority));
		for (WrappedGoal wrapped : goals)
			if (wrapped.isRunning && !wrapped.canContinueToUse())
				wrapped.stop();
		for (WrappedGoal wrapped : goals)
			if (wrapped.isRunning)
				wrapped.m_8037_();
		for (WrappedGoal wrapped : goals)
			if (!wrapped.isRunning && this.f_25345_.contains(wrapped) && goals.stream().noneMatch(other -> other.isRunning && other.priority <= wrapped.priority && !java.util.Collections.disjoint(other.m_26015_().flags, wrapped.m_26015_().flags)) && wrapped.canUse())
				wrapped.start();
	}

}
