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
	private double baseDamage17 = 2.0D;
	public void m_36781_(double damage) { this.baseDamage17 = damage; }
	public void setBaseDamage(double damage) { this.m_36781_(damage); }
	public double m_36789_() { return this.baseDamage17; }
	public double getBaseDamage() { return this.m_36789_(); }
	public void m_36735_(int knockback) {}
	public void setKnockback(int knockback) { this.m_36735_(knockback); }
	public void m_36762_(boolean critical) {}
	public void setCritArrow(boolean critical) { this.m_36762_(critical); }
	public void m_36745_(net.minecraft.world.entity.LivingEntity shooter, float distanceFactor) {}
}
