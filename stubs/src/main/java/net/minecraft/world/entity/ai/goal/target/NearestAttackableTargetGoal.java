// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal.target;

public class NearestAttackableTargetGoal<T extends net.minecraft.world.entity.LivingEntity> extends TargetGoal
{
	protected final Class<T> targetType;
	protected final java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> targetPredicate;
	protected net.minecraft.world.entity.LivingEntity target;

	public NearestAttackableTargetGoal(net.minecraft.world.entity.Mob mob, Class<T> targetType, boolean mustSee)
	{
		this(mob, targetType, mustSee, false);
	}

	public NearestAttackableTargetGoal(net.minecraft.world.entity.Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach)
	{
		this(mob, targetType, 1, mustSee, mustReach, (java.util.function.Predicate<net.minecraft.world.entity.LivingEntity>) null);
	}

	public NearestAttackableTargetGoal(net.minecraft.world.entity.Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> targetPredicate)
	{
		super(mob, mustSee, mustReach);
		this.targetType = targetType;
		this.targetPredicate = targetPredicate;
		this.m_7021_(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.TARGET));
	}

	/** Finds the nearest entity of its class within the mob's follow range (its FOLLOW_RANGE attribute) that its predicate accepts. */
	public boolean m_8036_()
	{
		// This stub ignores sight, reach and the random interval, so it checks every tick and sees
		// through walls; the game checks about once per interval (10 by default).
		this.target = nearest(this.mob, this.targetType, this.mob.m_21133_(net.minecraft.world.entity.ai.attributes.Attributes.f_22277_), entity -> this.targetPredicate == null || this.targetPredicate.test(entity));
		return this.target != null;
	}

	public void m_8056_()
	{
		this.mob.m_6710_(this.target);
	}
}
