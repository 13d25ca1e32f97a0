// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public abstract class AgeableEntity extends net.minecraft.world.entity.AgeableMob
{
	protected AgeableEntity()
	{
	}

	protected AgeableEntity(net.minecraft.entity.EntityType<? extends AgeableEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AgeableEntity(net.minecraft.world.entity.EntityType<? extends AgeableEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public void func_175501_a(int growthSeconds, boolean updateForcedAge) {}
	public int func_70874_b() { return 0; }
	public boolean func_70631_g_() { return this.func_70874_b() < 0; }
	public AgeableEntity func_241840_a(net.minecraft.world.server.ServerWorld world, AgeableEntity mate) { return null; }
	public void func_82227_f(boolean child) {}
}
