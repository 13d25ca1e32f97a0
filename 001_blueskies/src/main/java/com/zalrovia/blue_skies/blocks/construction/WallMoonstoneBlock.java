/*
 * A small block that attaches to a floor, ceiling or wall face and can hold water. Placement tries
 * the player's look directions in order and keeps the first attachment that isValidFace accepts,
 * and survival later repeats that check against the supporting neighbour. The attach face and
 * facing pick one of six fixed outline shapes, while the waterlogged flag reports still water and
 * schedules water ticks when neighbours change.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.structure_gel.util.VoxelShapeUtil;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalFaceBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.AttachFace;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class WallMoonstoneBlock extends HorizontalFaceBlock implements IWaterLoggable
{
	private static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	private static final VoxelShape FLOOR = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 2.0D, 12.0D);
	/**
	 * The ceiling plate is the 8x2x8 floor plate mirrored across Y, so it sits at the top of the
	 * cell.
	 */
	private static final VoxelShape CEILING = VoxelShapeUtil.mirror(FLOOR, Direction.Axis.Y);
	/**
	 * A wall plate against the south edge (z 14 to 16), where a north-facing block meets its
	 * support; the other wall shapes are rotations of it.
	 */
	private static final VoxelShape NORTH = Block.func_208617_a(4.0D, 4.0D, 14.0D, 12.0D, 12.0D, 16.0D);
	private static final VoxelShape SOUTH = VoxelShapeUtil.rotate(NORTH, Direction.SOUTH);
	private static final VoxelShape EAST = VoxelShapeUtil.rotate(NORTH, Direction.EAST);
	private static final VoxelShape WEST = VoxelShapeUtil.rotate(NORTH, Direction.WEST);

	public WallMoonstoneBlock(AbstractBlock.Properties builder)
	{
		super(builder);
		// The default state is wall-mounted, facing north and dry.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(field_185512_D, Direction.NORTH).func_206870_a(field_196366_M, AttachFace.WALL).func_206870_a(WATERLOGGED, Boolean.valueOf(false)));
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos)
	{
		// Checks the block on the support side, which is the opposite of the direction this state
		// faces.
		return isValidFace(worldIn, pos, func_196365_i(state).func_176734_d());
	}

	public static boolean isValidFace(IWorldReader worldIn, BlockPos pos, Direction direction)
	{
		BlockPos blockPos = pos.func_177972_a(direction);

		// Above or below, a neighbour in either of these two block tags counts as support even
		// without a full solid face.
		if (direction.func_176740_k() == Direction.Axis.Y && (BlockTags.field_219748_G.func_230235_a_(worldIn.func_180495_p(blockPos).func_177230_c()) || BlockTags.field_219757_z.func_230235_a_(worldIn.func_180495_p(blockPos).func_177230_c())))
		{
			return true;
		}
		else
		{
			// Otherwise the neighbour must have a solid side facing back toward this block.
			return worldIn.func_180495_p(blockPos).func_224755_d(worldIn, blockPos, direction.func_176734_d());
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(field_196366_M, field_185512_D, WATERLOGGED);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		switch (state.func_177229_b(field_196366_M))
		{
		case FLOOR:
		// Any face not listed falls back to the floor plate.
		default:
			return FLOOR;
		case WALL:
			switch (state.func_177229_b(field_185512_D))
			{
			case EAST:
				return EAST;
			case WEST:
			// Wall states with a facing not listed here fall back to WEST.
			default:
				return WEST;
			case SOUTH:
				return SOUTH;
			case NORTH:
				return NORTH;
			}
		case CEILING:
			return CEILING;
		}
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		// Waterlogged states report a non-falling source water state; all others report empty
		// fluid.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		if (stateIn.func_177229_b(WATERLOGGED))
		{
			// Schedules a water tick so the held water keeps flowing after neighbour changes;
			// super then decides what happens when support is lost.
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}

		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	@Override
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{

		// Directions come nearest-first from where the player is looking, so the first attachment
		// that holds wins.
		for (Direction direction : context.func_196009_e())
		{
			BlockState blockstate;
			if (direction.func_176740_k() == Direction.Axis.Y)
			{
				// Looking up attaches to the ceiling and looking down to the floor; in both cases
				// the facing follows the player's horizontal facing.
				blockstate = this.func_176223_P().func_206870_a(field_196366_M, direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR).func_206870_a(field_185512_D, context.func_195992_f());
			}
			else
			{
				// Looking at a wall side makes the block face away from that wall, so its support
				// is behind it.
				blockstate = this.func_176223_P().func_206870_a(field_196366_M, AttachFace.WALL).func_206870_a(field_185512_D, direction.func_176734_d());
			}

			if (blockstate.func_196955_c(context.func_195991_k(), context.func_195995_a()))
			{
				// Only source water sets WATERLOGGED, because flowing water is a different fluid
				// and compares unequal.
				return blockstate.func_206870_a(WATERLOGGED, Boolean.valueOf(context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a));
			}
		}

		// Returns null when no direction gives support, which cancels the placement.
		return null;
	}
}
