// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.projectile;

public abstract class AbstractArrow extends net.minecraft.entity.projectile.ProjectileEntity
{
	protected AbstractArrow()
	{
	}

	protected AbstractArrow(net.minecraft.entity.EntityType<? extends AbstractArrow> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractArrow(net.minecraft.world.entity.EntityType<? extends AbstractArrow> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private double baseDamage17;
	public void m_36781_(double damage) { this.baseDamage17 = damage; }
	public void m_36735_(int knockback) {}
	public void m_36762_(boolean critical) {}
}
