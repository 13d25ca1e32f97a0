// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public abstract class AbstractIllagerEntity extends net.minecraft.world.entity.monster.AbstractIllager
{
	protected AbstractIllagerEntity()
	{
	}

	protected AbstractIllagerEntity(net.minecraft.entity.EntityType<? extends AbstractIllagerEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractIllagerEntity(net.minecraft.world.entity.EntityType<? extends AbstractIllagerEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
