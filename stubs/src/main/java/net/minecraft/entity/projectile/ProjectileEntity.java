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
	// The 1.16 owner is the later one.
	public void func_212361_a(net.minecraft.entity.Entity owner) { this.m_5602_(owner); }
	public net.minecraft.entity.Entity func_234616_v_() { return this.m_19749_() instanceof net.minecraft.entity.Entity owner ? owner : null; }
	// The 1.16 aim is the later one: it hands on to the later name (see Projectile.aimName).
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) { this.aimName(1, x, y, z, velocity, inaccuracy); }
	@Override protected void nextAim(double x, double y, double z, float velocity, float inaccuracy) { if (!this.aimNames0.ran(1)) this.func_70186_c(x, y, z, velocity, inaccuracy); else super.nextAim(x, y, z, velocity, inaccuracy); }
	public void func_234612_a_(net.minecraft.entity.Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) { double[] look = net.minecraft.world.entity.Entity.lookAlong(yaw, pitch); this.func_70186_c(look[0], look[1], look[2], velocity, inaccuracy); }
	// The impact: an entity hit, under both eras' names, else a block hit.
	protected void func_70227_a(net.minecraft.util.math.RayTraceResult result) { if (result.func_216346_c() == net.minecraft.util.math.RayTraceResult.Type.ENTITY) this.func_213868_a((net.minecraft.util.math.EntityRayTraceResult) result); else if (result.func_216346_c() == net.minecraft.util.math.RayTraceResult.Type.BLOCK) this.func_230299_a_((net.minecraft.util.math.BlockRayTraceResult) result); }
	// The 1.16 entity hit is the later one (see Projectile.entityHitName): each name is handed the same entity, the later result at the same place, the 1.16 one where the entity stands.
	protected void func_213868_a(net.minecraft.util.math.EntityRayTraceResult result) { this.entityHitName(1, new net.minecraft.world.phys.EntityHitResult(result.func_216348_a(), new net.minecraft.world.phys.Vec3(result.func_216347_e().field_72450_a, result.func_216347_e().field_72448_b, result.func_216347_e().field_72449_c))); }
	@Override protected void nextEntityHit(net.minecraft.world.phys.EntityHitResult result) { if (!this.entityHitNames0.ran(1) && result.m_82443_() instanceof net.minecraft.entity.Entity entity) this.func_213868_a(new net.minecraft.util.math.EntityRayTraceResult(entity, entity.func_213303_ch())); else super.nextEntityHit(result); }
	protected void func_230299_a_(net.minecraft.util.math.BlockRayTraceResult result) {}
	// A projectile does not hit its owner.
	protected boolean func_230298_a_(net.minecraft.entity.Entity entity) { return entity != this.m_19749_(); }
	/** One tick in flight: what it meets along its motion (a hit, or a miss) posts Forge's impact event and, unless a listener cancels that, is hit; then it moves by its motion, which then falls by the gravity. */
	protected void fly(net.minecraft.util.math.RayTraceResult hit, double gravity)
	{
		this.fly(hit, gravity, 1.0D);
	}

	/** The same, the motion slowing to the drag's share of itself before it falls. */
	protected void fly(net.minecraft.util.math.RayTraceResult hit, double gravity, double drag)
	{
		if (hit != null && hit.func_216346_c() != net.minecraft.util.math.RayTraceResult.Type.MISS && !net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, hit))
			this.func_70227_a(hit);
		net.minecraft.util.math.vector.Vector3d motion = this.func_213322_ci();
		this.func_70107_b(this.func_226277_ct_() + motion.field_72450_a, this.func_226278_cu_() + motion.field_72448_b, this.func_226281_cx_() + motion.field_72449_c);
		this.func_213293_j(motion.field_72450_a * drag, motion.field_72448_b * drag - gravity, motion.field_72449_c * drag);
	}
}
