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

	/** Goes on while the mob's target is alive. */
	public boolean func_75253_b()
	{
		net.minecraft.entity.LivingEntity target = this.field_75299_d.func_70638_az();
		// Only liveness here, while Minecraft also drops targets beyond follow range or out of
		// sight.
		return target != null && target.func_70089_S();
	}

	public void func_75251_c()
	{
		this.field_75299_d.func_70624_b(null);
	}

	protected int field_188510_h;
	public TargetGoal func_190882_b(int memoryTicks) { this.field_188510_h = memoryTicks; return this; }
}
