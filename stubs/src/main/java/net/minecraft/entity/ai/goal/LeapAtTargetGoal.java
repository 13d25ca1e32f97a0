// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class LeapAtTargetGoal extends Goal
{
	public LeapAtTargetGoal(net.minecraft.entity.MobEntity leapingEntity, float leapMotionYIn)
	{
	}

	public boolean func_75250_a()
	{
		return false;
	}
}
