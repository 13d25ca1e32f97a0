// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class RangedAttackGoal extends Goal
{
	private final net.minecraft.entity.IRangedAttackMob field_82641_b;
	private final net.minecraft.entity.MobEntity mob;
	private final int interval;
	private final float radius;
	private int attackTime;

	public RangedAttackGoal(net.minecraft.entity.IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistanceIn)
	{
		this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistanceIn);
	}

	public RangedAttackGoal(net.minecraft.entity.IRangedAttackMob attacker, double movespeed, int p_i1650_4_, int maxAttackTime, float maxAttackDistanceIn)
	{
		this.field_82641_b = attacker;
		this.mob = (net.minecraft.entity.MobEntity) attacker;
		this.interval = this.attackTime = maxAttackTime;
		this.radius = maxAttackDistanceIn;
		this.func_220684_a(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.MOVE, net.minecraft.world.entity.ai.goal.Goal.Flag.LOOK));
	}

	/** Starts while the mob's target is alive. */
	public boolean func_75250_a()
	{
		net.minecraft.entity.LivingEntity target = this.mob.func_70638_az();
		return target != null && target.func_70089_S();
	}

	public void func_75251_c()
	{
		this.attackTime = this.interval;
	}

	/** Counts its interval down; once it has run out, with the target within its attack radius, the mob attacks (handed the distance's share of the radius) and the interval starts again. */
	public void func_75246_d()
	{
		net.minecraft.entity.LivingEntity target = this.mob.func_70638_az();
		if (this.attackTime > 0)
			--this.attackTime;
		float distance = target == null ? Float.MAX_VALUE : this.mob.func_70032_d(target);
		if (this.attackTime <= 0 && distance <= this.radius)
		{
			this.field_82641_b.func_82196_d(target, distance / this.radius);
			this.attackTime = this.interval;
		}
	}
}
