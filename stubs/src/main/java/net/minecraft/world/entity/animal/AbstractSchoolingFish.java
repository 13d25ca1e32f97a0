// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.animal;

/**
 * Adds no school-following of its own, unlike Minecraft's schooling fish.
 */
public abstract class AbstractSchoolingFish extends net.minecraft.entity.passive.fish.AbstractFishEntity
{
	protected AbstractSchoolingFish()
	{
	}

	protected AbstractSchoolingFish(net.minecraft.entity.EntityType<? extends AbstractSchoolingFish> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractSchoolingFish(net.minecraft.world.entity.EntityType<? extends AbstractSchoolingFish> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
