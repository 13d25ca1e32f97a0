// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public interface BlockGetter extends LevelHeightAccessor
{
	default BlockState getBlockState(BlockPos pos)
	{
		return null;
	}

	default BlockState m_8055_(BlockPos pos)
	{
		return this.getBlockState(pos);
	}

	// The fluid at a position is its block's (none where no block is known).
	default FluidState getFluidState(BlockPos pos)
	{
		BlockState state = this.getBlockState(pos);
		return state == null ? null : state.getFluidState();
	}

	default FluidState m_6425_(BlockPos pos)
	{
		return this.getFluidState(pos);
	}

	default BlockEntity getBlockEntity(BlockPos pos)
	{
		return null;
	}
}
