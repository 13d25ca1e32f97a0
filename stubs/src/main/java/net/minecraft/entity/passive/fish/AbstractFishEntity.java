// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.passive.fish;

public abstract class AbstractFishEntity extends net.minecraft.world.entity.animal.AbstractFish
{
	protected AbstractFishEntity()
	{
	}

	protected AbstractFishEntity(net.minecraft.entity.EntityType<? extends AbstractFishEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractFishEntity(net.minecraft.world.entity.EntityType<? extends AbstractFishEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	private boolean fromBucket16;
	protected net.minecraft.util.SoundEvent func_203701_dz() { return null; }
	public void func_203706_r(boolean fromBucket) { this.fromBucket16 = fromBucket; }
	/**
	 * Writes nothing to the bucket, where Minecraft copies the fish's custom name onto it.
	 */
	protected void func_204211_f(net.minecraft.item.ItemStack bucket) {}
	protected net.minecraft.item.ItemStack func_203707_dx() { return net.minecraft.item.ItemStack.field_190927_a; }
}
