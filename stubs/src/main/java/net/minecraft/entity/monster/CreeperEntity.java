// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public class CreeperEntity extends net.minecraft.entity.monster.MonsterEntity
{
	protected CreeperEntity()
	{
	}

	public CreeperEntity(net.minecraft.entity.EntityType<? extends CreeperEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public CreeperEntity(net.minecraft.world.entity.EntityType<? extends CreeperEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
