// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public abstract class AbstractArrowEntity extends net.minecraft.world.entity.projectile.AbstractArrow
{
	protected AbstractArrowEntity()
	{
	}

	protected AbstractArrowEntity(net.minecraft.entity.EntityType<? extends AbstractArrowEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractArrowEntity(net.minecraft.world.entity.EntityType<? extends AbstractArrowEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	protected int field_184552_b;
	private byte pierceLevel16;
	// Stuck in a block: it no longer moves or hits, and counts its ticks there (field_184552_b); without physics it passes through blocks and entities.
	private boolean inGround0;
	private boolean noPhysics0;
	private it.unimi.dsi.fastutil.ints.IntOpenHashSet field_213878_az;
	protected AbstractArrowEntity(net.minecraft.entity.EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, net.minecraft.world.World worldIn) { this(type, worldIn); this.func_70107_b(x, y, z); }
	protected AbstractArrowEntity(net.minecraft.entity.EntityType<? extends AbstractArrowEntity> type, net.minecraft.entity.LivingEntity shooter, net.minecraft.world.World worldIn) { this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_(), shooter.func_226281_cx_(), worldIn); this.func_212361_a(shooter); }
	// In flight the arrow meets the first block that stops movement along its motion, or before it the entity its entity ray trace finds, then moves by its motion, which slows by 0.99 and falls by 0.05 a tick; stuck, it stays. Without physics (a returning spear) it meets nothing, does not fall and is not held where it stuck.
	public void func_70071_h_() { super.func_70071_h_(); if (this.inGround0 && !this.noPhysics0) { ++this.field_184552_b; return; } net.minecraft.util.math.vector.Vector3d start = this.func_213303_ch(), end = start.func_178787_e(this.func_213322_ci()); net.minecraft.util.math.BlockRayTraceResult block = this.noPhysics0 ? null : ProjectileHelper.blockAlong(this.field_70170_p, start, end); net.minecraft.util.math.RayTraceResult hit = this.noPhysics0 ? null : this.func_213866_a(start, block == null ? end : block.func_216347_e()); this.fly(hit != null ? hit : block, this.noPhysics0 ? 0.0D : 0.05D, 0.99D); if (this.inGround0 && !this.noPhysics0) this.func_213293_j(0.0D, 0.0D, 0.0D); }
	// A block hit sticks the arrow where it met the block.
	@Override protected void func_230299_a_(net.minecraft.util.math.BlockRayTraceResult result) { net.minecraft.util.math.vector.Vector3d at = result.func_216347_e(); this.func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c); this.func_213293_j(0.0D, 0.0D, 0.0D); this.inGround0 = true; }
	// An arrow that meets an entity hurts it by its damage (its base damage times its speed, rounded up) as an arrow shot by its owner; a living entity it hurts takes its knockback and its effects (func_184548_a); then the arrow is gone.
	@Override protected void entityHit(net.minecraft.world.phys.EntityHitResult result)
	{
		net.minecraft.world.entity.Entity target = result.m_82443_();
		net.minecraft.util.math.vector.Vector3d motion = this.func_213322_ci();
		float damage = (float) Math.ceil(Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72448_b * motion.field_72448_b + motion.field_72449_c * motion.field_72449_c) * this.baseDamage0);
		net.minecraft.entity.Entity owner = this.func_234616_v_();
		if (target.hurt(new net.minecraft.util.IndirectEntityDamageSource("arrow", this, owner == null ? this : owner).func_76349_b(), damage) && target instanceof net.minecraft.entity.LivingEntity living)
		{
			double across = Math.sqrt(motion.field_72450_a * motion.field_72450_a + motion.field_72449_c * motion.field_72449_c);
			if (this.knockback0 > 0 && across > 0.0D)
				living.func_233627_a_(this.knockback0, -motion.field_72450_a / across, -motion.field_72449_c / across);
			this.func_184548_a(living);
		}
		this.func_70106_y();
	}
	public void func_70239_b(double damage) { this.m_36781_(damage); }
	public void func_70240_a(int knockback) { this.m_36735_(knockback); }
	public void func_213872_b(byte level) { this.pierceLevel16 = level; }
	public byte func_213874_s() { return this.pierceLevel16; }
	public void func_203045_n(boolean noPhysics) { this.noPhysics0 = noPhysics; }
	public boolean func_203047_q() { return this.noPhysics0; }
	public void func_190547_a(net.minecraft.entity.LivingEntity shooter, float distanceFactor) {}
	protected void func_184548_a(net.minecraft.entity.LivingEntity living) {}
	protected net.minecraft.item.ItemStack func_184550_j() { return net.minecraft.item.ItemStack.field_190927_a; }
	protected net.minecraft.util.SoundEvent func_213867_k() { return null; }
	protected float func_203044_p() { return 1.0F; }
	// The nearest entity its filter accepts that it meets moving from the start to the end.
	protected net.minecraft.util.math.EntityRayTraceResult func_213866_a(net.minecraft.util.math.vector.Vector3d startVec, net.minecraft.util.math.vector.Vector3d endVec) { return ProjectileHelper.entityAlong(this, startVec, endVec, this::func_230298_a_); }
	protected void func_225516_i_() {}
	public void func_70100_b_(net.minecraft.entity.player.PlayerEntity player) {}
	public enum PickupStatus
	{
	DISALLOWED, ALLOWED, CREATIVE_ONLY;
	}
}
