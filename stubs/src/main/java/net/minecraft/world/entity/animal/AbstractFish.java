// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.animal;

public abstract class AbstractFish extends net.minecraft.entity.passive.WaterMobEntity
{
	protected AbstractFish()
	{
	}

	protected AbstractFish(net.minecraft.entity.EntityType<? extends AbstractFish> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractFish(net.minecraft.world.entity.EntityType<? extends AbstractFish> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private boolean fromBucket17;
	public void m_27497_(boolean fromBucket) { this.fromBucket17 = fromBucket; }
	public void setFromBucket(boolean fromBucket) { this.m_27497_(fromBucket); }
	public boolean m_27487_() { return this.fromBucket17; }
	public void m_6872_(net.minecraft.world.item.ItemStack bucket) {}
	public void saveToBucketTag(net.minecraft.world.item.ItemStack bucket) { this.m_6872_(bucket); }
	public net.minecraft.world.item.ItemStack m_28282_() { return null; }
	public net.minecraft.world.item.ItemStack getBucketItemStack() { return this.m_28282_(); }
	protected net.minecraft.sounds.SoundEvent m_5699_() { return null; }
	protected net.minecraft.sounds.SoundEvent getFlopSound() { return this.m_5699_(); }
}
