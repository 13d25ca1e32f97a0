// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public abstract class AgeableMob extends net.minecraft.entity.CreatureEntity
{
	protected AgeableMob()
	{
	}

	protected AgeableMob(net.minecraft.entity.EntityType<? extends AgeableMob> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected AgeableMob(net.minecraft.world.entity.EntityType<? extends AgeableMob> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	/**
	 * Null here; the game leaves it abstract for each mob to define.
	 */
	public net.minecraft.world.entity.AgeableMob m_142606_(net.minecraft.server.level.ServerLevel level, net.minecraft.world.entity.AgeableMob mate) { return null; }
	public net.minecraft.world.entity.AgeableMob getBreedOffspring(net.minecraft.server.level.ServerLevel level, net.minecraft.world.entity.AgeableMob mate) { return this.m_142606_(level, mate); }
}
