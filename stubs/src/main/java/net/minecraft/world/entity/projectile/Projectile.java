// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.projectile;

public abstract class Projectile extends net.minecraft.entity.Entity
{
	protected Projectile()
	{
	}

	protected Projectile(net.minecraft.entity.EntityType<? extends Projectile> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected Projectile(net.minecraft.world.entity.EntityType<? extends Projectile> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private net.minecraft.world.entity.Entity owner17;
	public void m_5602_(net.minecraft.world.entity.Entity owner) { this.owner17 = owner; }
	public net.minecraft.world.entity.Entity m_19749_() { return this.owner17; }
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) { double length = Math.sqrt(x * x + y * y + z * z); if (length > 0.0D) this.m_20334_(x / length * velocity, y / length * velocity, z / length * velocity); }
	protected void m_5790_(net.minecraft.world.phys.EntityHitResult result) {}
}
