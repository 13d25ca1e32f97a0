// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class LookAtPlayerGoal extends Goal
{
	protected final net.minecraft.world.entity.Mob mob;

	public LookAtPlayerGoal(net.minecraft.world.entity.Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> lookAtType, float lookDistance)
	{
		this(mob, lookAtType, lookDistance, 1.0F);
	}

	public LookAtPlayerGoal(net.minecraft.world.entity.Mob mob, Class<? extends net.minecraft.world.entity.LivingEntity> lookAtType, float lookDistance, float probability)
	{
		// This stub drops the type, distance and chance, and the goal never starts.
		this.mob = mob;
	}
}
