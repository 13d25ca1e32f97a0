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
	private double damage16;
	private byte pierceLevel16;
	private int knockback16;
	private it.unimi.dsi.fastutil.ints.IntOpenHashSet field_213878_az;
	protected AbstractArrowEntity(net.minecraft.entity.EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, net.minecraft.world.World worldIn) { this(type, worldIn); this.func_70107_b(x, y, z); }
	protected AbstractArrowEntity(net.minecraft.entity.EntityType<? extends AbstractArrowEntity> type, net.minecraft.entity.LivingEntity shooter, net.minecraft.world.World worldIn) { this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_(), shooter.func_226281_cx_(), worldIn); this.func_212361_a(shooter); }
	// In flight the arrow meets the entity its entity ray trace finds along its motion, else the block it moves into, and moves by its motion each tick.
	public void func_70071_h_() { super.func_70071_h_(); net.minecraft.util.math.vector.Vector3d start = this.func_213303_ch(); net.minecraft.util.math.RayTraceResult hit = this.func_213866_a(start, start.func_178787_e(this.func_213322_ci())); this.fly(hit != null ? hit : ProjectileHelper.func_234618_a_(this, entity -> false), 0.0D); }
	public void func_70239_b(double damage) { this.damage16 = damage; }
	public void func_70240_a(int knockback) { this.knockback16 = knockback; }
	public void func_213872_b(byte level) { this.pierceLevel16 = level; }
	public byte func_213874_s() { return this.pierceLevel16; }
	public void func_203045_n(boolean noPhysics) {}
	public boolean func_203047_q() { return false; }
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
