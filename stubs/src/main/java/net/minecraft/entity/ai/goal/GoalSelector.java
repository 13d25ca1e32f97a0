// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class GoalSelector extends net.minecraft.world.entity.ai.goal.GoalSelector
{
	public GoalSelector()
	{
	}

	public GoalSelector(java.util.function.Supplier<?> profiler)
	{
	}

	public void func_75776_a(int priority, net.minecraft.world.entity.ai.goal.Goal goal)
	{
		this.f_25345_.add(new PrioritizedGoal(priority, goal));
	}

}
