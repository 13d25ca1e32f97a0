// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class PanicGoal extends Goal
{
	protected final net.minecraft.entity.CreatureEntity field_190262_a;
	protected final double field_75267_b;

	public PanicGoal(net.minecraft.entity.CreatureEntity creature, double speedIn)
	{
		this.field_190262_a = creature;
		this.field_75267_b = speedIn;
	}

	public boolean func_75250_a()
	{
		// Ignores burning, which also starts it in Minecraft.
		return this.field_190262_a.func_70643_av() != null;
	}
}
