// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class FollowParentGoal extends Goal
{
	public FollowParentGoal(net.minecraft.entity.passive.AnimalEntity animal, double speed)
	{
	}

	public boolean func_75250_a()
	{
		return false;
	}
}
