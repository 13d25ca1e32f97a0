// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.monster;

public class Zombie extends net.minecraft.entity.monster.MonsterEntity
{
	protected Zombie()
	{
	}

	public Zombie(net.minecraft.entity.EntityType<? extends Zombie> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public Zombie(net.minecraft.world.entity.EntityType<? extends Zombie> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
