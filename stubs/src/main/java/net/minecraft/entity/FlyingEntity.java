// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public abstract class FlyingEntity extends net.minecraft.world.entity.FlyingMob
{
	/**
	 * Minecraft's FlyingEntity has no constructor without arguments; this one exists only in the
	 * stub.
	 */
	protected FlyingEntity()
	{
	}

	protected FlyingEntity(net.minecraft.entity.EntityType<? extends FlyingEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected FlyingEntity(net.minecraft.world.entity.EntityType<? extends FlyingEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
