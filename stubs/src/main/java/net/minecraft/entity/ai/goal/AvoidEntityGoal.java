// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai.goal;

public class AvoidEntityGoal<T extends net.minecraft.entity.LivingEntity> extends Goal
{
	protected final net.minecraft.entity.CreatureEntity field_75380_a;
	protected final float field_75377_c;
	protected final Class<T> field_181064_i;
	private final java.util.function.Predicate<net.minecraft.entity.LivingEntity> avoidPredicate, targetPredicate;

	public AvoidEntityGoal(net.minecraft.entity.CreatureEntity entityIn, Class<T> classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn)
	{
		this(entityIn, classToAvoidIn, (entity) -> true, avoidDistanceIn, farSpeedIn, nearSpeedIn, (entity) -> true);
	}

	public AvoidEntityGoal(net.minecraft.entity.CreatureEntity entityIn, Class<T> avoidClass, float distance, double nearSpeedIn, double farSpeedIn, java.util.function.Predicate<net.minecraft.entity.LivingEntity> targetPredicate)
	{
		this(entityIn, avoidClass, (entity) -> true, distance, nearSpeedIn, farSpeedIn, targetPredicate);
	}

	public AvoidEntityGoal(net.minecraft.entity.CreatureEntity entityIn, Class<T> avoidClass, java.util.function.Predicate<net.minecraft.entity.LivingEntity> avoidPredicate, float distance, double nearSpeedIn, double farSpeedIn, java.util.function.Predicate<net.minecraft.entity.LivingEntity> targetPredicate)
	{
		this.field_75380_a = entityIn;
		this.field_181064_i = avoidClass;
		this.field_75377_c = distance;
		this.avoidPredicate = avoidPredicate;
		this.targetPredicate = targetPredicate;
		this.func_220684_a(java.util.EnumSet.of(net.minecraft.world.entity.ai.goal.Goal.Flag.MOVE));
	}

	/** Starts while an entity of its class that both its predicates accept is within its distance. */
	public boolean func_75250_a()
	{
		// Starts on a nearby matching entity alone, unlike Minecraft, which also needs a flee spot
		// and a path to it before starting.
		return nearest(this.field_75380_a, this.field_181064_i, this.field_75377_c, entity -> this.avoidPredicate.test(entity) && this.targetPredicate.test(entity)) != null;
	}
}
