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
	/** The one age under every name: below 0 while young (a new child starts 24000 ticks, 20 minutes, young), above 0 while an adult waits to breed again; each living tick moves it one toward 0. */
	protected int age16;
	@Override protected void aiStepped() { super.aiStepped(); this.age16 -= Integer.signum(this.age16); }
	// A second is 20 ticks; a child grows by the seconds given, up to grown.
	public void func_175501_a(int growthSeconds, boolean updateForcedAge) { if (this.age16 < 0) this.age16 = Math.min(0, this.age16 + growthSeconds * 20); }
	public int func_70874_b() { return this.age16; }
	public boolean func_70631_g_() { return this.func_70874_b() < 0; }
	@Override public boolean m_6162_() { return this.func_70631_g_(); }
	// The offspring, under the later name if not this one.
	public AgeableEntity func_241840_a(net.minecraft.world.server.ServerWorld world, AgeableEntity mate) { return this.m_142606_(world, mate) instanceof AgeableEntity child ? child : null; }
	public void func_82227_f(boolean child) { this.age16 = child ? -24000 : 0; }
	@Override protected void savedData(net.minecraft.nbt.CompoundNBT compound) { super.savedData(compound); compound.func_74768_a("Age", this.age16); }
	@Override protected void readData(net.minecraft.nbt.CompoundNBT compound) { super.readData(compound); this.age16 = compound.func_74762_e("Age"); }
}
