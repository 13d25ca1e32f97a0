// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.projectile;

/**
 * Unlike Minecraft's trident, it has no item or loyalty.
 */
public class ThrownTrident extends net.minecraft.entity.projectile.AbstractArrowEntity
{
	protected ThrownTrident()
	{
	}

	public ThrownTrident(net.minecraft.entity.EntityType<? extends ThrownTrident> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public ThrownTrident(net.minecraft.world.entity.EntityType<? extends ThrownTrident> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
}
