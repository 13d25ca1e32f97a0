// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public class PotionEntity extends net.minecraft.entity.projectile.ThrowableEntity
{
	/**
	 * Minecraft's PotionEntity has no argument-free constructor.
	 */
	protected PotionEntity()
	{
	}

	public PotionEntity(net.minecraft.entity.EntityType<? extends PotionEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public PotionEntity(net.minecraft.world.entity.EntityType<? extends PotionEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
