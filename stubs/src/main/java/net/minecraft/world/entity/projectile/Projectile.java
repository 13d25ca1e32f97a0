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
	// One owner under both eras' names (the 1.16 ProjectileEntity reads and sets this one).
	private net.minecraft.world.entity.Entity owner17;
	public void m_5602_(net.minecraft.world.entity.Entity owner) { this.owner17 = owner; }
	public net.minecraft.world.entity.Entity m_19749_() { return this.owner17; }
	/** One aim under both eras' names, as the tick: each name's part marks its own and hands on to a name not yet run (the 1.16 one, then this), the last setting the motion along (x, y, z) at the velocity. */
	protected final Names aimNames0 = new Names();
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) { this.aimName(2, x, y, z, velocity, inaccuracy); }
	protected void aimName(int name, double x, double y, double z, float velocity, float inaccuracy)
	{
		this.aimNames0.run(name, () -> this.nextAim(x, y, z, velocity, inaccuracy));
	}
	protected void nextAim(double x, double y, double z, float velocity, float inaccuracy) { if (!this.aimNames0.ran(2)) this.m_6686_(x, y, z, velocity, inaccuracy); else this.aimed(x, y, z, velocity, inaccuracy); }
	// The shot spreads at random by its inaccuracy: each part of the way, made one long, moves by a Gaussian of a hundredth of the inaccuracy.
	private void aimed(double x, double y, double z, float velocity, float inaccuracy) { double length = Math.sqrt(x * x + y * y + z * z); if (length > 0.0D) { double spread = inaccuracy / 100.0D; this.m_20334_((x / length + this.field_70146_Z.nextGaussian() * spread) * velocity, (y / length + this.field_70146_Z.nextGaussian() * spread) * velocity, (z / length + this.field_70146_Z.nextGaussian() * spread) * velocity); } }
	/** One entity hit under both eras' names, the same way (the 1.16 one, then this), the last doing the game's part, entityHit. */
	protected final Names entityHitNames0 = new Names();
	protected void m_5790_(net.minecraft.world.phys.EntityHitResult result) { this.entityHitName(2, result); }
	protected void entityHitName(int name, net.minecraft.world.phys.EntityHitResult result)
	{
		this.entityHitNames0.run(name, () -> this.nextEntityHit(result));
	}
	protected void nextEntityHit(net.minecraft.world.phys.EntityHitResult result) { if (!this.entityHitNames0.ran(2)) this.m_5790_(result); else this.entityHit(result); }
	protected void entityHit(net.minecraft.world.phys.EntityHitResult result) {}
}
