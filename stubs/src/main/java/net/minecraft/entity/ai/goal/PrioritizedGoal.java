// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class PrioritizedGoal extends net.minecraft.world.entity.ai.goal.WrappedGoal
{
	public PrioritizedGoal(int priority, net.minecraft.world.entity.ai.goal.Goal goal)
	{
		super(priority, goal);
	}
}
