// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.monster;

public abstract class AbstractRaiderEntity extends net.minecraft.entity.monster.MonsterEntity
{
	protected AbstractRaiderEntity()
	{
	}

	protected AbstractRaiderEntity(net.minecraft.entity.EntityType<? extends AbstractRaiderEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AbstractRaiderEntity(net.minecraft.world.entity.EntityType<? extends AbstractRaiderEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	/**
	 * Stores nothing, unlike Minecraft, which keeps the flag.
	 */
	public void func_213644_t(boolean canJoinRaid) {}
	public boolean func_213630_eb() { return false; }
	public void func_213660_a(int wave, boolean unused) {}
	public net.minecraft.util.SoundEvent func_213654_dW() { return null; }
}
