// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.item;

public class ArmorStandEntity extends net.minecraft.entity.LivingEntity
{
	protected ArmorStandEntity()
	{
	}

	/**
	 * This only calls super, whereas Minecraft also sets the step height to zero.
	 */
	public ArmorStandEntity(net.minecraft.entity.EntityType<? extends ArmorStandEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public ArmorStandEntity(net.minecraft.world.entity.EntityType<? extends ArmorStandEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
