// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public class WitchEntity extends net.minecraft.entity.monster.AbstractRaiderEntity implements net.minecraft.entity.IRangedAttackMob
{
	protected WitchEntity()
	{
	}

	public WitchEntity(net.minecraft.entity.EntityType<? extends WitchEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public WitchEntity(net.minecraft.world.entity.EntityType<? extends WitchEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}

	/**
	 * Empty here, whereas Minecraft's witch throws a potion at the target.
	 */
	public void func_82196_d(net.minecraft.entity.LivingEntity target, float distanceFactor)
	{
	}
}
