// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public interface IWorldWriter
{
	default boolean func_180501_a(BlockPos pos, BlockState state, int flags)
	{
		return false;
	}

	// Removing a block leaves air in its place.
	default boolean func_217377_a(BlockPos pos, boolean isMoving)
	{
		return this.func_180501_a(pos, net.minecraft.block.Blocks.field_150350_a.func_176223_P(), 3);
	}

	default boolean func_217376_c(Entity entity)
	{
		return false;
	}
}
