// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnerBlockEntity extends BlockEntity
{
	private EntityType<?> entityId;

	public SpawnerBlockEntity(BlockPos pos, BlockState state)
	{
		super(null, pos, state);
	}

	public void setEntityId(EntityType<?> type, RandomSource random)
	{
		this.entityId = type;
	}
}
