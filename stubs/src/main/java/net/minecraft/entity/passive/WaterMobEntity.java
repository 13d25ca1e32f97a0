// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

public abstract class WaterMobEntity extends net.minecraft.world.entity.animal.WaterAnimal
{
	/**
	 * Minecraft's WaterMobEntity has no constructor without arguments.
	 */
	protected WaterMobEntity()
	{
	}

	protected WaterMobEntity(net.minecraft.entity.EntityType<? extends WaterMobEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected WaterMobEntity(net.minecraft.world.entity.EntityType<? extends WaterMobEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
