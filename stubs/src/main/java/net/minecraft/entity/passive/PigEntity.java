// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

public class PigEntity extends net.minecraft.entity.passive.AnimalEntity
{
	/**
	 * Minecraft's PigEntity has no argument-free constructor.
	 */
	protected PigEntity()
	{
	}

	public PigEntity(net.minecraft.entity.EntityType<? extends PigEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public PigEntity(net.minecraft.world.entity.EntityType<? extends PigEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
