// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class AvoidEntityGoal<T extends net.minecraft.world.entity.LivingEntity> extends Goal
{
	protected final net.minecraft.world.entity.PathfinderMob mob;
	protected final Class<T> avoidClass;
	protected final float maxDistance;
	private final java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> avoidPredicate, predicateOnAvoidEntity;

	public AvoidEntityGoal(net.minecraft.world.entity.PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier)
	{
		// Here the second test accepts every entity; the game passes one that rejects players in
		// creative or spectator mode.
		this(mob, avoidClass, (entity) -> true, maxDistance, walkSpeedModifier, sprintSpeedModifier, (entity) -> true);
	}

	public AvoidEntityGoal(net.minecraft.world.entity.PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> predicateOnAvoidEntity)
	{
		this(mob, avoidClass, (entity) -> true, maxDistance, walkSpeedModifier, sprintSpeedModifier, predicateOnAvoidEntity);
	}

	public AvoidEntityGoal(net.minecraft.world.entity.PathfinderMob mob, Class<T> avoidClass, java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> avoidPredicate, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> predicateOnAvoidEntity)
	{
		this.mob = mob;
		this.avoidClass = avoidClass;
		this.maxDistance = maxDistance;
		this.avoidPredicate = avoidPredicate;
		this.predicateOnAvoidEntity = predicateOnAvoidEntity;
		this.m_7021_(java.util.EnumSet.of(Goal.Flag.MOVE));
	}

	/** Starts while an entity of its class that both its predicates accept is within its distance. */
	public boolean m_8036_()
	{
		// The game also needs a spot away from the entity and a path there before it starts; this
		// stub drops the speeds.
		return nearest(this.mob, this.avoidClass, this.maxDistance, entity -> this.avoidPredicate.test(entity) && this.predicateOnAvoidEntity.test(entity)) != null;
	}
}
