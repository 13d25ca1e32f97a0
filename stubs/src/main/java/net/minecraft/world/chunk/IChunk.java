// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.chunk;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.gen.Heightmap;

public interface IChunk extends IBlockReader
{
	BlockState func_177436_a(BlockPos pos, BlockState state, boolean isMoving);

	ChunkPos func_76632_l();

	int func_201576_a(Heightmap.Type type, int x, int z);
}
