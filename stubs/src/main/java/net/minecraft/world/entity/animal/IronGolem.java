// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.animal;

/**
 * Adds nothing to the creature it extends, unlike Minecraft's iron golem.
 */
public class IronGolem extends net.minecraft.entity.CreatureEntity
{
	protected IronGolem()
	{
	}

	public IronGolem(net.minecraft.entity.EntityType<? extends IronGolem> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public IronGolem(net.minecraft.world.entity.EntityType<? extends IronGolem> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
