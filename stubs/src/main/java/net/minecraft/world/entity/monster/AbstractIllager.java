// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.monster;

public abstract class AbstractIllager extends net.minecraft.entity.monster.AbstractRaiderEntity
{
	protected AbstractIllager()
	{
	}

	protected AbstractIllager(net.minecraft.entity.EntityType<? extends AbstractIllager> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractIllager(net.minecraft.world.entity.EntityType<? extends AbstractIllager> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
