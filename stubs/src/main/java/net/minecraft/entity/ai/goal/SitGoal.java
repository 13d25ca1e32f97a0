// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class SitGoal extends Goal
{
	public SitGoal(net.minecraft.entity.passive.TameableEntity entityIn)
	{
	}

	public boolean func_75250_a()
	{
		return false;
	}
}
