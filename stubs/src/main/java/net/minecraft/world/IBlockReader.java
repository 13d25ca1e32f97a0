// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockReader
{
	/**
	 * Null here; the game gives air, never null.
	 */
	default BlockState func_180495_p(BlockPos pos)
	{
		return null;
	}

	default TileEntity func_175625_s(BlockPos pos)
	{
		return null;
	}

	default FluidState func_204610_c(BlockPos pos)
	{
		return null;
	}

	default int func_201572_C()
	{
		return 15;
	}
}
