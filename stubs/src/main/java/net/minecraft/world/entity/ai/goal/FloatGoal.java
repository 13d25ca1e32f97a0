// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal extends Goal
{
	public FloatGoal(net.minecraft.world.entity.Mob mob)
	{
	}
}
