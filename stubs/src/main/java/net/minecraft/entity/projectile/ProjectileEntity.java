// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public abstract class ProjectileEntity extends net.minecraft.world.entity.projectile.Projectile
{
	protected ProjectileEntity()
	{
	}

	protected ProjectileEntity(net.minecraft.entity.EntityType<? extends ProjectileEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected ProjectileEntity(net.minecraft.world.entity.EntityType<? extends ProjectileEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private java.util.UUID ownerId16;
	private net.minecraft.entity.Entity owner16;
	public void func_212361_a(net.minecraft.entity.Entity owner) { this.owner16 = owner; this.ownerId16 = owner == null ? null : owner.func_110124_au(); }
	public net.minecraft.entity.Entity func_234616_v_() { return this.owner16; }
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) { double length = Math.sqrt(x * x + y * y + z * z); if (length > 0.0D) this.func_213293_j(x / length * velocity, y / length * velocity, z / length * velocity); }
	public void func_234612_a_(net.minecraft.entity.Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) { net.minecraft.util.math.vector.Vector3d look = shooter.func_70676_i(1.0F); this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, velocity, inaccuracy); }
	protected void func_70227_a(net.minecraft.util.math.RayTraceResult result) {}
	protected void func_213868_a(net.minecraft.util.math.EntityRayTraceResult result) {}
	protected void func_230299_a_(net.minecraft.util.math.BlockRayTraceResult result) {}
	protected boolean func_230298_a_(net.minecraft.entity.Entity entity) { return true; }
}
