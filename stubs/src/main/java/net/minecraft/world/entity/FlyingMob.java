// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public abstract class FlyingMob extends net.minecraft.entity.MobEntity
{
	/**
	 * Minecraft's FlyingMob has no such no-argument constructor.
	 */
	protected FlyingMob()
	{
	}

	protected FlyingMob(net.minecraft.entity.EntityType<? extends FlyingMob> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected FlyingMob(net.minecraft.world.entity.EntityType<? extends FlyingMob> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
