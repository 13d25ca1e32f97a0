// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class LookRandomlyGoal extends Goal
{
	private final net.minecraft.entity.MobEntity field_75258_a;

	public LookRandomlyGoal(net.minecraft.entity.MobEntity entityIn)
	{
		this.field_75258_a = entityIn;
	}

	public boolean func_75250_a()
	{
		return false;
	}
}
