// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public abstract class TargetGoal extends Goal
{
	protected final net.minecraft.entity.MobEntity field_75299_d;
	protected final boolean field_75297_f;

	public TargetGoal(net.minecraft.entity.MobEntity mobIn, boolean checkSight)
	{
		this(mobIn, checkSight, false);
	}

	public TargetGoal(net.minecraft.entity.MobEntity mobIn, boolean checkSight, boolean nearbyOnlyIn)
	{
		this.field_75299_d = mobIn;
		this.field_75297_f = checkSight;
	}

	protected int field_188510_h;
	public TargetGoal func_190882_b(int memoryTicks) { this.field_188510_h = memoryTicks; return this; }
}
