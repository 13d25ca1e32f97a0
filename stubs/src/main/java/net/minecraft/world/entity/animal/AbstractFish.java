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
	/**
	 * Writes nothing here; Minecraft stores the fish's data on the bucket item.
	 */
	public void m_6872_(net.minecraft.world.item.ItemStack bucket) {}
	public net.minecraft.world.item.ItemStack m_28282_() { return null; }
}
