/*
 * Leaves that, once mature, drop a fruit block into the air space below them. Random ticks and
 * bone meal both go through ableToGrow and grow. The fruit block comes from a supplier that is
 * called on each use. Normal leaf behavior still runs after every random-tick growth attempt.
 */
package com.zalrovia.blue_skies.blocks.natural;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.neoforged.neoforge.common.CommonHooks;

public class HangingFruitLeavesBlock extends SkyLeavesBlock implements BonemealableBlock
{
	/**
	 * Stored in the block state under the name "mature". Only leaves with this set to true can
	 * grow fruit, and the constructor defaults it to false.
	 */
	public static final BooleanProperty CAN_GROW = BooleanProperty.create("mature");
	private final Supplier<FruitBlock> fruit;

	public HangingFruitLeavesBlock(Supplier<FruitBlock> fruit)
	{
		super(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES));
		this.fruit = fruit;
		this.registerDefaultState(this.defaultBlockState().setValue(CAN_GROW, false));
	}

	public FruitBlock getFruit()
	{
		return this.fruit.get();
	}

	@Override
	public boolean isRandomlyTicking(BlockState state)
	{
		// Non-persistent leaves keep ticking for the parent's leaf logic. Persistent ones tick
		// only while they can grow fruit.
		return !state.getValue(PERSISTENT) || state.getValue(CAN_GROW);
	}

	@Override
	public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource rand)
	{
		// Growth needs the mature flag and air below. The hook gets a default result of a 20% roll
		// that also requires the fruit not to be overcrowded, and the event may override that
		// result.
		if (ableToGrow(state, level, pos) && CommonHooks.onCropsGrowPre(level, pos, state, rand.nextFloat() < 0.2F && !this.getFruit().isOvercrowded(level, pos)))
		{
			grow(level, pos);
			CommonHooks.onCropsGrowPost(level, pos, state);
		}
		// Runs whether or not fruit grew, so the parent's leaf handling is kept.
		super.randomTick(state, level, pos, rand);
	}

	public boolean ableToGrow(BlockState state, BlockGetter level, BlockPos pos)
	{
		return state.getValue(CAN_GROW) && level.getBlockState(pos.below()).isAir();
	}

	public void grow(ServerLevel level, BlockPos pos)
	{
		level.setBlockAndUpdate(pos.below(), this.getFruit().defaultBlockState());
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		super.createBlockStateDefinition(builder);
		builder.add(CAN_GROW);
	}

	@Override
	public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state)
	{
		return ableToGrow(state, level, pos);
	}

	@Override
	public boolean isBonemealSuccess(Level level, RandomSource rand, BlockPos pos, BlockState state)
	{
		// Three out of four bone meal uses succeed.
		return rand.nextFloat() < 0.75F;
	}

	@Override
	public void performBonemeal(ServerLevel level, RandomSource rand, BlockPos pos, BlockState state)
	{
		// Unlike random ticks, this skips the overcrowding check and the crop growth hooks.
		grow(level, pos);
	}
}
