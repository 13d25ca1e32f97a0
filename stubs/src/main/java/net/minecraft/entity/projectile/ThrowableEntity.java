// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public abstract class ThrowableEntity extends net.minecraft.entity.projectile.ProjectileEntity
{
	protected ThrowableEntity()
	{
	}

	protected ThrowableEntity(net.minecraft.entity.EntityType<? extends ThrowableEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected ThrowableEntity(net.minecraft.world.entity.EntityType<? extends ThrowableEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	protected ThrowableEntity(net.minecraft.entity.EntityType<? extends ThrowableEntity> type, double x, double y, double z, net.minecraft.world.World worldIn) { this(type, worldIn); this.func_70107_b(x, y, z); }
	protected ThrowableEntity(net.minecraft.entity.EntityType<? extends ThrowableEntity> type, net.minecraft.entity.LivingEntity livingEntityIn, net.minecraft.world.World worldIn) { this(type, livingEntityIn.func_226277_ct_(), livingEntityIn.func_226280_cw_(), livingEntityIn.func_226281_cx_(), worldIn); this.func_212361_a(livingEntityIn); }
	protected float func_70185_h() { return 0.0F; }
	// In flight it meets the first entity its filter accepts along its motion, else the block it moves into; its motion falls by its gravity.
	@Override protected void ticked() { super.ticked(); this.fly(net.minecraft.entity.projectile.ProjectileHelper.func_234618_a_(this, this::func_230298_a_), this.func_70185_h()); }
}
