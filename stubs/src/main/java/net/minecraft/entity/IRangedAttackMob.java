// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public interface IRangedAttackMob
{
	void func_82196_d(LivingEntity target, float distanceFactor);
	default void func_82196_d(net.minecraft.entity.EntityLivingBase target, float distanceFactor) {}
}
