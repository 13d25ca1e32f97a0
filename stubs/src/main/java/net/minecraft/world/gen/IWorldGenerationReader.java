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

	// The column's height for the heightmap, read from the blocks (over the level's build height; a reader that is no level has the plain heights' defaults).
	default BlockPos func_205770_a(Heightmap.Type type, BlockPos pos)
	{
		net.minecraft.world.level.LevelHeightAccessor level = this instanceof net.minecraft.world.level.LevelHeightAccessor heights ? heights : new net.minecraft.world.level.LevelHeightAccessor() {};
		return new BlockPos(pos.func_177958_n(), Heightmap.columnHeight(y -> this.func_217375_a(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()), type::counts), level.getMinBuildHeight(), level.getMaxBuildHeight()), pos.func_177952_p());
	}
}
