// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.monster;

public class ZombifiedPiglin extends net.minecraft.world.entity.monster.Zombie
{
	/**
	 * Unlike the game's class, takes no entity type or level.
	 */
	protected ZombifiedPiglin()
	{
	}

	public ZombifiedPiglin(net.minecraft.entity.EntityType<? extends ZombifiedPiglin> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public ZombifiedPiglin(net.minecraft.world.entity.EntityType<? extends ZombifiedPiglin> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
