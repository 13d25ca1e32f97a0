// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class MeleeAttackGoal extends Goal
{
	protected final net.minecraft.entity.CreatureEntity field_75441_b;
	private final double field_75440_e;
	private final boolean field_75437_f;
	private int field_75445_i;
	private int field_234037_i_;

	public MeleeAttackGoal(net.minecraft.entity.CreatureEntity creature, double speedIn, boolean useLongMemory)
	{
		this.field_75441_b = creature;
		this.field_75440_e = speedIn;
		this.field_75437_f = useLongMemory;
		this.func_220684_a(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.MOVE, net.minecraft.world.entity.ai.goal.Goal.Flag.LOOK));
	}

	public boolean func_75250_a()
	{
		return this.field_75441_b.func_70638_az() != null && this.field_75441_b.func_70638_az().func_70089_S();
	}

	protected void func_190102_a(net.minecraft.entity.LivingEntity enemy, double distToEnemySqr)
	{
		if (distToEnemySqr <= this.func_179512_a(enemy) && this.field_234037_i_ <= 0)
		{
			this.func_234039_g_();
			this.field_75441_b.func_184609_a(net.minecraft.util.Hand.MAIN_HAND);
			this.field_75441_b.func_70652_k(enemy);
		}
	}

	/** After an attack the mob waits 20 ticks. */
	protected void func_234039_g_()
	{
		this.field_234037_i_ = 20;
	}

	protected boolean func_234040_h_()
	{
		return this.field_234037_i_ <= 0;
	}

	protected int func_234041_j_()
	{
		return this.field_234037_i_;
	}

	/** The squared reach: twice the attacker's width, squared, plus the target's width. */
	protected double func_179512_a(net.minecraft.entity.LivingEntity attackTarget)
	{
		double reach = this.field_75441_b.func_213311_cf() * 2.0D;
		return reach * reach + attackTarget.func_213311_cf();
	}

	/** Counts the cooldown down and hands the attack check the target and its squared distance. */
	public void func_75246_d()
	{
		if (this.field_234037_i_ > 0)
			--this.field_234037_i_;
		net.minecraft.entity.LivingEntity target = this.field_75441_b.func_70638_az();
		if (target != null)
			this.func_190102_a(target, this.field_75441_b.func_70068_e(target));
	}
}
