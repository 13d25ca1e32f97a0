// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity;

public abstract class PathfinderMob extends net.minecraft.entity.MobEntity
{
	protected PathfinderMob()
	{
	}

	protected PathfinderMob(net.minecraft.entity.EntityType<? extends PathfinderMob> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected PathfinderMob(net.minecraft.world.entity.EntityType<? extends PathfinderMob> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public float m_5610_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.LevelReader level) { return 0.0F; }
	public float getWalkTargetValue(net.minecraft.core.BlockPos pos, net.minecraft.world.level.LevelReader level) { return this.m_5610_(pos, level); }
}
