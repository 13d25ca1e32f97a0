// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class AvoidEntityGoal<T extends net.minecraft.world.entity.LivingEntity> extends Goal
{
	protected final net.minecraft.world.entity.PathfinderMob mob;

	public AvoidEntityGoal(net.minecraft.world.entity.PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier)
	{
		this(mob, avoidClass, (entity) -> true, maxDistance, walkSpeedModifier, sprintSpeedModifier, (entity) -> true);
	}

	public AvoidEntityGoal(net.minecraft.world.entity.PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> predicateOnAvoidEntity)
	{
		this(mob, avoidClass, (entity) -> true, maxDistance, walkSpeedModifier, sprintSpeedModifier, predicateOnAvoidEntity);
	}

	public AvoidEntityGoal(net.minecraft.world.entity.PathfinderMob mob, Class<T> avoidClass, java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> avoidPredicate, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, java.util.function.Predicate<net.minecraft.world.entity.LivingEntity> predicateOnAvoidEntity)
	{
		this.mob = mob;
	}
}
