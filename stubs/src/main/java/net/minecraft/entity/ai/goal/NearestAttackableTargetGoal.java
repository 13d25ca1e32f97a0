// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class NearestAttackableTargetGoal<T extends net.minecraft.entity.LivingEntity> extends TargetGoal
{
	protected final Class<T> field_75307_b;
	protected final int field_75308_c;
	protected net.minecraft.entity.LivingEntity field_75309_a;
	protected java.util.function.Predicate<net.minecraft.entity.LivingEntity> field_220779_d;

	public NearestAttackableTargetGoal(net.minecraft.entity.MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight)
	{
		this(goalOwnerIn, targetClassIn, checkSight, false);
	}

	public NearestAttackableTargetGoal(net.minecraft.entity.MobEntity goalOwnerIn, Class<T> targetClassIn, boolean checkSight, boolean nearbyOnlyIn)
	{
		this(goalOwnerIn, targetClassIn, 1, checkSight, nearbyOnlyIn, (java.util.function.Predicate<net.minecraft.entity.LivingEntity>) null);
	}

	public NearestAttackableTargetGoal(net.minecraft.entity.MobEntity goalOwnerIn, Class<T> targetClassIn, int targetChanceIn, boolean checkSight, boolean nearbyOnlyIn, java.util.function.Predicate<net.minecraft.entity.LivingEntity> targetPredicate)
	{
		super(goalOwnerIn, checkSight, nearbyOnlyIn);
		this.field_75307_b = targetClassIn;
		this.field_75308_c = targetChanceIn;
		this.field_220779_d = targetPredicate;
		this.func_220684_a(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.TARGET));
	}

	/** Finds the nearest entity of its class within the mob's follow range (its FOLLOW_RANGE attribute) that its predicate accepts. */
	public boolean func_75250_a()
	{
		// Searches on every call, ignoring the chance and sight settings, unlike Minecraft, which
		// skips a call unless a roll against the chance hits and can require line of sight.
		this.field_75309_a = nearest(this.field_75299_d, this.field_75307_b, this.field_75299_d.func_233637_b_(net.minecraft.entity.ai.attributes.Attributes.field_233819_b_), entity -> this.field_220779_d == null || this.field_220779_d.test(entity));
		return this.field_75309_a != null;
	}

	public void func_75249_e()
	{
		this.field_75299_d.func_70624_b(this.field_75309_a);
	}

}
