// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive;

public abstract class TameableEntity extends net.minecraft.world.entity.TamableAnimal
{
	protected TameableEntity()
	{
	}

	protected TameableEntity(net.minecraft.entity.EntityType<? extends TameableEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	/**
	 * Minecraft's TameableEntity takes only its EntityType and World.
	 */
	protected TameableEntity(net.minecraft.world.entity.EntityType<? extends TameableEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
