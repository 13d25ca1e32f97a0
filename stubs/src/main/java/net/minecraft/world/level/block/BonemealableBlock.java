// Stand-in for Minecraft 1.17-1.20 and NeoForge: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * All six methods have bodies here, answering false or doing nothing, and the isClient flag is
 * ignored; in the game these checks and the growth step are left for each bonemealable block to
 * implement.
 */
public interface BonemealableBlock
{
	default boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient)
	{
		return this.isValidBonemealTarget(level, pos, state);
	}

	default boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state)
	{
		return false;
	}

	default boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state)
	{
		return this.isBonemealSuccess(level, random, pos, state);
	}

	default boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state)
	{
		return false;
	}

	default void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state)
	{
		this.performBonemeal(level, random, pos, state);
	}

	default void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state)
	{
	}
}
