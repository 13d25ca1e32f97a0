// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive.fish;

public abstract class AbstractGroupFishEntity extends net.minecraft.world.entity.animal.AbstractSchoolingFish
{
	/**
	 * Minecraft's AbstractGroupFishEntity has no argument-free constructor.
	 */
	protected AbstractGroupFishEntity()
	{
	}

	protected AbstractGroupFishEntity(net.minecraft.entity.EntityType<? extends AbstractGroupFishEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractGroupFishEntity(net.minecraft.world.entity.EntityType<? extends AbstractGroupFishEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public int func_203704_dv() { return 1; }
}
