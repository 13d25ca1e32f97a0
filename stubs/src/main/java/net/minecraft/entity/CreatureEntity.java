// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity;

public abstract class CreatureEntity extends net.minecraft.world.entity.PathfinderMob
{
	protected CreatureEntity()
	{
	}

	protected CreatureEntity(net.minecraft.entity.EntityType<? extends CreatureEntity> type, net.minecraft.world.World worldIn)
	{
		super(type, worldIn);
	}

	protected CreatureEntity(net.minecraft.world.entity.EntityType<? extends CreatureEntity> type, net.minecraft.world.level.Level level)
	{
		super(type, level);
	}
	public float func_205022_a(net.minecraft.util.math.BlockPos pos, net.minecraft.world.IWorldReader worldIn) { return 0.0F; }
}
