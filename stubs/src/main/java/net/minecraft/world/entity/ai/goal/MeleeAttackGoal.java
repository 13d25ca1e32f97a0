// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.goal;

public class MeleeAttackGoal extends Goal
{
	protected final net.minecraft.world.entity.PathfinderMob mob;
	protected final net.minecraft.world.entity.PathfinderMob f_25540_;

	public MeleeAttackGoal(net.minecraft.world.entity.PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen)
	{
		this.mob = this.f_25540_ = mob;
	}
}
