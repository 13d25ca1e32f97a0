/*
 * A spike that removes itself a short random time after being placed or after any neighbour
 * change. Both paths schedule a block tick 60–159 ticks ahead, and that tick removes the block. It
 * points down by default, with its outline chosen by DOWNWARD. It can hold water, which it reports
 * as its fluid and keeps flowing by scheduling fluid ticks.
 */
package com.zalrovia.blue_skies.blocks.dungeon;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SkyDecayingSpikeBlock extends Block
{
	/**
	 * Downward: a 12×11×12 box rising from the floor, with a 10×13×10 core. Upward: the 12×11×12
	 * box sits against the top instead, with its core from y 3 to 13.
	 */
	private static final VoxelShape DOWNWARD_SHAPE = VoxelShapes.func_197872_a(Block.func_208617_a(2, 0, 2, 14, 11, 14), Block.func_208617_a(3, 0, 3, 13, 13, 13));
	private static final VoxelShape UPWARD_SHAPE = VoxelShapes.func_197872_a(Block.func_208617_a(2, 5, 2, 14, 16, 14), Block.func_208617_a(3, 3, 3, 13, 13, 13));

	public static final BooleanProperty DOWNWARD = BooleanProperty.func_177716_a("downward");
	private static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public SkyDecayingSpikeBlock()
	{
		super(AbstractBlock.Properties.func_200950_a(Blocks.field_150347_e).func_200944_c());
		// Defaults to pointing down and dry. func_196258_a changes only WATERLOGGED, so placed
		// spikes always start downward.
		this.func_180632_j(super.func_176223_P().func_206870_a(DOWNWARD, true).func_206870_a(WATERLOGGED, false));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return state.func_177229_b(DOWNWARD) ? DOWNWARD_SHAPE : UPWARD_SHAPE;
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(DOWNWARD, WATERLOGGED);
	}

	@Override
	public void func_225534_a_(BlockState state, ServerWorld worldIn, BlockPos pos, Random random)
	{
		// Every scheduled tick ends the block; nothing is checked first.
		worldIn.func_175655_b(pos, false);
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos pos, BlockPos facingPos)
	{
		if (stateIn.func_177229_b(WATERLOGGED))
			worldIn.func_205219_F_().func_205360_a(pos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));

		// nextInt(100) gives 0–99, so the delay is 60 to 159 ticks; for example, a roll of 40
		// gives 100.
		int i = RANDOM.nextInt(100) + 60;
		worldIn.func_205220_G_().func_205360_a(pos, this, i);

		// The state is returned unchanged; this update only schedules ticks.
		return stateIn;
	}

	@Override
	public void func_220082_b(BlockState state, World worldIn, BlockPos pos, BlockState oldState, boolean isMoving)
	{
		// Schedules only when the block itself is new at this position, not when just its state
		// changes.
		if (oldState.func_177230_c() != state.func_177230_c())
		{
			int i = RANDOM.nextInt(100) + 60;
			worldIn.func_205220_G_().func_205360_a(pos, this, i);
		}
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}

	@Nullable
	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// WATERLOGGED is true only when the fluid already at the placement position is water.
		return this.func_176223_P().func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
	}

}
