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
	// One base damage (2 unless set) and one knockback under both eras' names (the 1.16 arrow sets these).
	protected double baseDamage0 = 2.0D;
	protected int knockback0;
	public void m_36781_(double damage) { this.baseDamage0 = damage; }
	public void m_36735_(int knockback) { this.knockback0 = knockback; }
	public void m_36762_(boolean critical) {}
}
