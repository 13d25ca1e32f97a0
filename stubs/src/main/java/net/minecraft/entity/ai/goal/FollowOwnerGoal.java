// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class FollowOwnerGoal extends Goal
{
	public FollowOwnerGoal(net.minecraft.entity.passive.TameableEntity tameable, double speed, float minDist, float maxDist, boolean teleportToLeaves)
	{
	}

	public boolean func_75250_a()
	{
		return false;
	}
}
