// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldWriter;

public interface IWorldGenerationReader extends IWorldWriter
{
	default boolean func_217375_a(BlockPos pos, Predicate<BlockState> state)
	{
		return false;
	}

	default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos)
	{
		return pos;
	}
}
