// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import java.util.function.IntPredicate;

import net.minecraft.block.BlockState;

public class Heightmap
{
	public enum Type
	{
		WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

		// A block this kind of heightmap stands on: any but air; the ocean floor's skips fluids (water) too, the no-leaves one leaves.
		public boolean counts(BlockState state)
		{
			if (state == null || state.func_196958_f())
				return false;
			if (this == OCEAN_FLOOR || this == OCEAN_FLOOR_WG)
				return !(state.func_177230_c() instanceof net.minecraft.block.FlowingFluidBlock);
			return this != MOTION_BLOCKING_NO_LEAVES || !(state.func_177230_c() instanceof net.minecraft.block.LeavesBlock || state.func_177230_c() instanceof net.minecraft.world.level.block.LeavesBlock);
		}
	}

	/**
	 * A column's height for a heightmap: one above its top block that the heightmap counts (the
	 * test answers for each y from the top down), or the bottom where it counts none. Shared by the
	 * eras' height queries of a level.
	 */
	public static int columnHeight(IntPredicate countedAt, int bottom, int top)
	{
		for (int y = top - 1; y >= bottom; --y)
			if (countedAt.test(y))
				return y + 1;
		return bottom;
	}
}
