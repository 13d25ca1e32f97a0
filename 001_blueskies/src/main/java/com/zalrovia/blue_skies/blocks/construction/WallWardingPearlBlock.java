/*
 * A horizontally facing wall-mounted block that can hold water and must keep a solid face behind
 * it. Placement walks the look directions, skipping vertical ones, and keeps the first facing
 * whose support is valid; a neighbour update turns it into air when that support is lost. The
 * facing picks one of four outline shapes and is carried through rotation and mirroring, while the
 * waterlogged flag drives the fluid state and water ticks.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.structure_gel.util.VoxelShapeUtil;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class WallWardingPearlBlock extends Block implements IWaterLoggable
{
	public static final DirectionProperty HORIZONTAL_FACING = HorizontalBlock.field_185512_D;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	/**
	 * A body plus a smaller cap, placed in the south half (z 8 to 14) so that when facing north it
	 * hangs off a support to the south; the other facings are rotations of it.
	 */
	private static final VoxelShape NORTH = VoxelShapes.func_197872_a(Block.func_208617_a(5, 2, 8, 11, 9, 14), Block.func_208617_a(6, 9, 9, 10, 10, 13));
	private static final VoxelShape SOUTH = VoxelShapeUtil.rotate(NORTH, Direction.SOUTH);
	private static final VoxelShape EAST = VoxelShapeUtil.rotate(NORTH, Direction.EAST);
	private static final VoxelShape WEST = VoxelShapeUtil.rotate(NORTH, Direction.WEST);

	public WallWardingPearlBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		this.func_180632_j(this.func_176223_P().func_206870_a(HORIZONTAL_FACING, Direction.NORTH).func_206870_a(WATERLOGGED, Boolean.valueOf(false)));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{

		switch (state.func_177229_b(HORIZONTAL_FACING))
		{
		case NORTH:
			return NORTH;
		case SOUTH:
			return SOUTH;
		case EAST:
			return EAST;
		case WEST:
		default:
			// Any facing not listed falls back to WEST.
			return WEST;
		}
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		Direction direction = state.func_177229_b(HORIZONTAL_FACING);
		// The support is the block behind, opposite the facing: for a north-facing block that is
		// the block to the south, which must show a solid north side.
		BlockPos attachedPos = pos.func_177972_a(direction.func_176734_d());
		BlockState attachedState = world.func_180495_p(attachedPos);

		return attachedState.func_224755_d(world, attachedPos, direction);
	}

	@Override
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		BlockState state = this.func_176223_P();
		World world = context.func_195991_k();
		BlockPos pos = context.func_195995_a();

		for (Direction dir : context.func_196009_e())
		{
			// Vertical look directions are skipped, so this block never attaches to a floor or a
			// ceiling.
			if (dir.func_176740_k().func_176722_c())
			{
				Direction oppositeDir = dir.func_176734_d();
				// The facing points away from the wall being looked at; state is overwritten on
				// each pass, so only the current candidate is tested.
				state = state.func_206870_a(HORIZONTAL_FACING, oppositeDir);

				if (state.func_196955_c(world, pos))
				{
					// Waterlogged only in source water, since flowing water is a separate fluid.
					return state.func_206870_a(WATERLOGGED, Boolean.valueOf(world.func_204610_c(pos).func_206886_c() == Fluids.field_204546_a));
				}
			}
		}

		// Returning null cancels the placement when no horizontal support is found.
		return null;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
	{
		if (state.func_177229_b(WATERLOGGED))
		{
			// Keeps water flowing after neighbour changes while the block is waterlogged.
			world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		}

		// Only a change at the supporting neighbour can remove the block: if func_196955_c then
		// fails, the block becomes air, and otherwise the state is kept unchanged.
		return facing.func_176734_d() == state.func_177229_b(HORIZONTAL_FACING) && !state.func_196955_c(world, currentPos) ? Blocks.field_150350_a.func_176223_P() : state;
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot)
	{
		// Rotation only turns the facing; for example, a clockwise quarter turn makes NORTH into
		// EAST.
		return state.func_206870_a(HORIZONTAL_FACING, rot.func_185831_a(state.func_177229_b(HORIZONTAL_FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
	{
		// The mirror is turned into the rotation that matches it for the current facing, and that
		// rotation is then applied.
		return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(HORIZONTAL_FACING)));
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(HORIZONTAL_FACING, WATERLOGGED);
	}
}
