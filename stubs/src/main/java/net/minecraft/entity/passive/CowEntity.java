// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

public class CowEntity extends net.minecraft.entity.passive.AnimalEntity
{
	/**
	 * Minecraft's CowEntity has no argument-free constructor.
	 */
	protected CowEntity()
	{
	}

	public CowEntity(net.minecraft.entity.EntityType<? extends CowEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public CowEntity(net.minecraft.world.entity.EntityType<? extends CowEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
