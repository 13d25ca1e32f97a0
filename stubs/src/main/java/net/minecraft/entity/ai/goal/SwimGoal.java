// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class SwimGoal extends Goal
{
	public SwimGoal(net.minecraft.entity.MobEntity entityIn)
	{
		this.field_75373_a = entityIn;
	}

	private final net.minecraft.entity.MobEntity field_75373_a;

	public boolean func_75250_a()
	{
		return this.field_75373_a.func_70090_H() || this.field_75373_a.func_180799_ab();
	}
}
