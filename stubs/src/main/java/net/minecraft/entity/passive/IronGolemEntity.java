// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

public class IronGolemEntity extends net.minecraft.world.entity.animal.IronGolem
{
	/**
	 * Minecraft's IronGolemEntity has no constructor without arguments.
	 */
	protected IronGolemEntity()
	{
	}

	public IronGolemEntity(net.minecraft.entity.EntityType<? extends IronGolemEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public IronGolemEntity(net.minecraft.world.entity.EntityType<? extends IronGolemEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
