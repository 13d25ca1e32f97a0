// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal.target;

public class NearestAttackableTargetGoal<T extends net.minecraft.world.entity.LivingEntity> extends TargetGoal
{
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
	}
}
