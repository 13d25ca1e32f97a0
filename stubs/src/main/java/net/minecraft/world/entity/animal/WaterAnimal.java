// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.animal;

public abstract class WaterAnimal extends net.minecraft.entity.CreatureEntity
{
	protected WaterAnimal()
	{
	}

	protected WaterAnimal(net.minecraft.entity.EntityType<? extends WaterAnimal> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected WaterAnimal(net.minecraft.world.entity.EntityType<? extends WaterAnimal> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
