// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;

// The highest block of each column that the type's test accepts.
public class Heightmap
{
	private final ChunkAccess chunk;
	private final Heightmap.Types type;
	private final int[] heights = new int[256];

	public Heightmap(ChunkAccess chunk, Heightmap.Types type)
	{
		this.chunk = chunk;
		this.type = type;
		java.util.Arrays.fill(this.heights, chunk.getMinBuildHeight());
	}

	public boolean update(int x, int y, int z, BlockState state)
	{
		int i = (x & 15) + (z & 15) * 16;
		if (y + 1 > this.heights[i] && this.type.isOpaque().test(state))
		{
			this.heights[i] = y + 1;
			return true;
		}
		return false;
	}

	public enum Types
	{
		WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

		// Any block that is there counts; the stand-in states carry no material to tell more.
		public Predicate<BlockState> isOpaque()
		{
			return state -> state != null;
		}
	}
}
