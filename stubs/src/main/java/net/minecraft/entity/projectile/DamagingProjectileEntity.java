// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public abstract class DamagingProjectileEntity extends net.minecraft.entity.projectile.ProjectileEntity
{
	protected DamagingProjectileEntity()
	{
	}

	protected DamagingProjectileEntity(net.minecraft.entity.EntityType<? extends DamagingProjectileEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected DamagingProjectileEntity(net.minecraft.world.entity.EntityType<? extends DamagingProjectileEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public double field_70232_b;
	public double field_70233_c;
	public double field_70230_d;
	/**
	 * Stores the acceleration as given, unlike Minecraft, which scales a nonzero one to length
	 * 0.1.
	 */
	public DamagingProjectileEntity(net.minecraft.entity.EntityType<? extends DamagingProjectileEntity> type, double x, double y, double z, double accelX, double accelY, double accelZ, net.minecraft.world.World worldIn) { this(type, worldIn); this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A); this.field_70232_b = accelX; this.field_70233_c = accelY; this.field_70230_d = accelZ; }
	public DamagingProjectileEntity(net.minecraft.entity.EntityType<? extends DamagingProjectileEntity> type, net.minecraft.entity.LivingEntity shooter, double accelX, double accelY, double accelZ, net.minecraft.world.World worldIn) { this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_(), accelX, accelY, accelZ, worldIn); this.func_212361_a(shooter); }
	/**
	 * Fixed at 1 here, where Minecraft's default motion factor is 0.95.
	 */
	protected float func_82341_c() { return 1.0F; }
	protected boolean func_184564_k() { return true; }
}
