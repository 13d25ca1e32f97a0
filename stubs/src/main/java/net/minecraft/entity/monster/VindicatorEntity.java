// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public class VindicatorEntity extends net.minecraft.entity.monster.AbstractIllagerEntity
{
	/**
	 * Minecraft's VindicatorEntity has no constructor without arguments.
	 */
	protected VindicatorEntity()
	{
	}

	public VindicatorEntity(net.minecraft.entity.EntityType<? extends VindicatorEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public VindicatorEntity(net.minecraft.world.entity.EntityType<? extends VindicatorEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
