/*
 * A plant that sits in still water, spreads a thin mat over the floor and climbs any horizontal
 * neighbor whose facing side is sturdy. Four boolean side properties record those attachments.
 * Player placement, neighbor updates and bone meal spreading all compute them through the
 * getStateForPlacement(state, world, pos) helper, and getShape turns them into walls around the
 * mat. The block reports a water source as its fluid while refusing any further liquid.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.structure_gel.api.util.GelCollectors;
import com.zalrovia.structure_gel.api.util.VoxelShapeUtil;
import com.mojang.serialization.MapCodec;

import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.LiquidBlockContainer;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.IShearable;

public class SeaMossPlantBlock extends BushBlock implements LiquidBlockContainer, BonemealableBlock, IShearable
{
	public static final MapCodec<SeaMossPlantBlock> CODEC = simpleCodec(SeaMossPlantBlock::new);

	/**
	 * The base mat runs from 4 to 7 pixels high. Each attached side adds a 2-pixel-thick wall from
	 * 7 to the top; the south, east and west walls are rotations of the north one.
	 */
	private static final VoxelShape MAIN_SHAPE = Block.box(0.0D, 4.0D, 0.0D, 16.0D, 7.0D, 16.0D);
	private static final VoxelShape NORTH_SHAPE = Block.box(0.0D, 7.0D, 0.0D, 16.0D, 16.0D, 2.0D);
	private static final VoxelShape SOUTH_SHAPE = VoxelShapeUtil.rotate(NORTH_SHAPE, Direction.SOUTH);
	private static final VoxelShape EAST_SHAPE = VoxelShapeUtil.rotate(NORTH_SHAPE, Direction.EAST);
	private static final VoxelShape WEST_SHAPE = VoxelShapeUtil.rotate(NORTH_SHAPE, Direction.WEST);

	public static final BooleanProperty NORTH = BlockStateProperties.NORTH;
	public static final BooleanProperty SOUTH = BlockStateProperties.SOUTH;
	public static final BooleanProperty EAST = BlockStateProperties.EAST;
	public static final BooleanProperty WEST = BlockStateProperties.WEST;

	private static final Map<Direction, BooleanProperty> DIRECTION_TO_PROP = GelCollectors.mapOf(Direction.NORTH, NORTH, Direction.SOUTH, SOUTH, Direction.EAST, EAST, Direction.WEST, WEST);
	private static final Map<Direction, VoxelShape> DIRECTION_TO_SHAPE = GelCollectors.mapOf(Direction.NORTH, NORTH_SHAPE, Direction.SOUTH, SOUTH_SHAPE, Direction.EAST, EAST_SHAPE, Direction.WEST, WEST_SHAPE);

	public SeaMossPlantBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
		this.registerDefaultState(this.defaultBlockState().setValue(NORTH, false).setValue(SOUTH, false).setValue(EAST, false).setValue(WEST, false));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context)
	{
		// Starts from the mat and adds the wall for each true side. With only north and east set,
		// the result is the mat plus two walls.
		VoxelShape shape = MAIN_SHAPE;
		for (Direction dir : DirectionUtil.HORIZONTAL)
		{
			if (state.getValue(DIRECTION_TO_PROP.get(dir)))
				shape = Shapes.or(shape, DIRECTION_TO_SHAPE.get(dir));
		}
		return shape;
	}

	@Override
	public VoxelShape getBlockSupportShape(BlockState state, BlockGetter world, BlockPos pos)
	{
		// Blocks checking this one for face support find none.
		return Shapes.empty();
	}

	@Override
	protected boolean mayPlaceOn(BlockState state, BlockGetter world, BlockPos pos)
	{
		// The ground must have a sturdy top face, and magma is refused even though it passes that
		// check.
		return state.isFaceSturdy(world, pos, Direction.UP) && !state.is(Blocks.MAGMA_BLOCK);
	}

	@Nullable
	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context)
	{
		FluidState fluidState = context.getLevel().getFluidState(context.getClickedPos());
		// Returning null refuses placement unless the clicked spot holds water at amount 8,
		// meaning a full source.
		return !fluidState.is(FluidTags.WATER) || fluidState.getAmount() != 8 ? null : getStateForPlacement(defaultBlockState(), context.getLevel(), context.getClickedPos());
	}

	public BlockState getStateForPlacement(BlockState state, LevelAccessor world, BlockPos pos)
	{
		for (Direction dir : DirectionUtil.HORIZONTAL)
		{
			BlockPos offsetPos = pos.relative(dir);
			// A side is set when the neighbor's face pointing back at this block is sturdy. For
			// east, that means the west face of the block one step east.
			state = state.setValue(DIRECTION_TO_PROP.get(dir), world.getBlockState(offsetPos).isFaceSturdy(world, offsetPos, dir.getOpposite()));
		}

		return state;
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos)
	{
		// The parent may replace the block when it can no longer survive. Only if it is still this
		// block is water ticked and the sides recomputed.
		BlockState newState = super.updateShape(state, facing, facingState, world, currentPos, facingPos);
		if (newState.getBlock() == this)
		{
			// Schedules a water tick here so nearby water reacts as it would to a water source.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
			return this.getStateForPlacement(newState, world, currentPos);
		}
		return newState;
	}

	@Override
	public FluidState getFluidState(BlockState state)
	{
		// Always a non-falling water source, so every state behaves as waterlogged.
		return Fluids.WATER.getSource(false);
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder)
	{
		builder.add(NORTH, SOUTH, EAST, WEST);
	}

	@Override
	public boolean canPlaceLiquid(@Nullable Player player, BlockGetter world, BlockPos pos, BlockState state, Fluid fluid)
	{
		// Both liquid hooks refuse, so no fluid can be added to this block.
		return false;
	}

	@Override
	public boolean placeLiquid(LevelAccessor world, BlockPos pos, BlockState state, FluidState fluidState)
	{
		return false;
	}

	@Override
	public boolean isValidBonemealTarget(LevelReader world, BlockPos pos, BlockState state)
	{
		return true;
	}

	@Override
	public boolean isBonemealSuccess(Level world, RandomSource rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	@Override
	public void performBonemeal(ServerLevel world, RandomSource rand, BlockPos pos, BlockState state)
	{
		// Makes 7 to 9 tries. Each picks a column up to 3 blocks away on x and z; for example,
		// rolls of 0 and 6 give an offset of (-3, +3).
		int attempts = rand.nextInt(3) + 7;
		while (attempts > 0)
		{
			BlockPos offset = pos.offset(rand.nextInt(7) - 3, 0, rand.nextInt(7) - 3);
			// Checks one below, level and one above, stopping at the first height that takes a
			// plant.
			for (int y = -1; y <= 1; ++y)
			{
				BlockPos upOffset = offset.above(y);
				// All four side flags are overwritten for the new spot, so starting from the
				// bonemealed state carries none of its sides over.
				BlockState placementState = getStateForPlacement(state, world, upOffset);
				// Only water source blocks are filled, so the original plant and existing moss are
				// skipped.
				if (world.getBlockState(upOffset).getBlock() == Blocks.WATER && world.getFluidState(upOffset).isSource() && this.canSurvive(placementState, world, upOffset))
				{
					world.setBlockAndUpdate(upOffset, placementState);
					break;
				}
			}
			// Every try is counted whether or not it placed anything, so at most 9 new plants
			// appear.
			attempts--;
		}
	}

	@Override
	protected MapCodec<? extends BushBlock> codec()
	{
		return CODEC;
	}
}
