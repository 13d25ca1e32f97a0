// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.projectile;

public class LlamaSpit extends net.minecraft.entity.projectile.ProjectileEntity
{
	protected LlamaSpit()
	{
	}

	public LlamaSpit(net.minecraft.entity.EntityType<? extends LlamaSpit> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	public LlamaSpit(net.minecraft.world.entity.EntityType<? extends LlamaSpit> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	// In flight it meets the first entity its filter accepts along its motion, else the block it moves into, and falls 0.06 blocks a tick.
	@Override protected void ticked() { super.ticked(); this.fly(net.minecraft.entity.projectile.ProjectileHelper.func_234618_a_(this, this::func_230298_a_), 0.06D); }
	// Its hit, on an entity or a block, ends it.
	@Override protected void entityHit(net.minecraft.world.phys.EntityHitResult result) { this.func_70106_y(); }
	@Override protected void func_230299_a_(net.minecraft.util.math.BlockRayTraceResult result) { this.func_70106_y(); }
}
