// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public class VexEntity extends net.minecraft.entity.monster.MonsterEntity
{
	protected VexEntity()
	{
	}

	/**
	 * Minecraft also sets its own move control here.
	 */
	public VexEntity(net.minecraft.entity.EntityType<? extends VexEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public VexEntity(net.minecraft.world.entity.EntityType<? extends VexEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
