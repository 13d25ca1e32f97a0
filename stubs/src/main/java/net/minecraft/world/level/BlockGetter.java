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

	default FluidState getFluidState(BlockPos pos)
	{
		return null;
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
