/*
 * Builds a crystal that sticks out from one face of a supporting block. FACING points away from
 * the support, and it picks one of six boxes: NORTH and UP are defined directly, and the others
 * are rotated or mirrored from them. Placement takes FACING from the clicked face and WATERLOGGED
 * from the fluid already at the position. Every neighbour update rechecks the support and swaps
 * the crystal for Blocks.field_150350_a once the support fails. Rotation and mirroring change only
 * FACING.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.structure_gel.util.VoxelShapeUtil;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DirectionalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;

public class WallCrystalBlock extends DirectionalBlock implements IWaterLoggable
{
	/**
	 * The support block always sits one step opposite to FACING.
	 */
	public static final EnumProperty<Direction> FACING = BlockStateProperties.field_208155_H;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
	private static final VoxelShape UP = Block.func_208617_a(2, 0, 2, 14, 13, 14);
	/**
	 * DOWN is UP flipped on the Y axis. SOUTH, EAST and WEST are NORTH turned to face each
	 * direction, so all six stay consistent.
	 */
	private static final VoxelShape DOWN = VoxelShapeUtil.mirror(UP, Direction.Axis.Y);
	/**
	 * NORTH runs from z 3 to 16, so it touches the south face, where a north-facing crystal's
	 * support lies.
	 */
	private static final VoxelShape NORTH = Block.func_208617_a(2, 2, 3, 14, 14, 16);
	private static final VoxelShape SOUTH = VoxelShapeUtil.rotate(NORTH, Direction.SOUTH);
	private static final VoxelShape EAST = VoxelShapeUtil.rotate(NORTH, Direction.EAST);
	private static final VoxelShape WEST = VoxelShapeUtil.rotate(NORTH, Direction.WEST);

	public WallCrystalBlock(AbstractBlock.Properties builder)
	{
		super(builder);
		// The default state faces UP and is not waterlogged.
		this.func_180632_j((BlockState) ((BlockState) ((BlockState) this.field_176227_L.func_177621_b()).func_206870_a(FACING, Direction.UP)).func_206870_a(WATERLOGGED, false));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		switch ((Direction) state.func_177229_b(FACING))
		{
		case UP:
			return UP;
		case DOWN:
			return DOWN;
		case NORTH:
			return NORTH;
		case SOUTH:
			return SOUTH;
		case EAST:
			return EAST;
		// WEST is the only direction left for the default branch.
		default:
			return WEST;
		}
	}

	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		Direction facing = state.func_177229_b(FACING);
		// The support is found by stepping opposite to FACING. For a crystal facing UP, that is
		// the block below. The crystal stays valid only while func_224755_d on that block holds
		// for the side given by facing.
		BlockPos offset = pos.func_177972_a(facing.func_176734_d());
		return world.func_180495_p(offset).func_224755_d(world, offset, facing);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		// Both properties must be registered here before the constructor's default state or
		// placement can set them.
		builder.func_206894_a(FACING, WATERLOGGED);
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		// A waterlogged crystal reports a fluid state from Fluids.field_204546_a. Any other
		// crystal reports one from field_204541_a.
		return state.func_177229_b(WATERLOGGED).booleanValue() ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
	{
		if (state.func_177229_b(WATERLOGGED).booleanValue())
		{
			// A waterlogged crystal schedules field_204546_a at its position, using that fluid's
			// own delay, on every neighbour update.
			world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		}

		// Support is rechecked on every update from any side, so removing the supporting block
		// also removes the crystal.
		return state.func_196955_c(world, currentPos) ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		Direction direction = context.func_196000_l();
		BlockState blockstate = context.func_195991_k().func_180495_p(context.func_195995_a().func_177972_a(direction.func_176734_d()));
		// If the clicked block is another of these crystals whose FACING equals the clicked face,
		// the new crystal takes the opposite direction and points back at it. In every other case
		// FACING is the clicked face. In both branches WATERLOGGED is true only when the fluid at
		// the target position is field_204546_a.
		return blockstate.func_203425_a(this) && blockstate.func_177229_b(FACING) == direction ? (BlockState) ((BlockState) this.func_176223_P().func_206870_a(FACING, direction.func_176734_d())).func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a) : (BlockState) ((BlockState) this.func_176223_P().func_206870_a(FACING, direction)).func_206870_a(WATERLOGGED, context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a);
	}

	@Override
	public BlockState func_185499_a(BlockState state, Rotation rot)
	{
		// Rotating changes only FACING. WATERLOGGED carries over unchanged.
		return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
	}

	@Override
	public BlockState func_185471_a(BlockState state, Mirror mirrorIn)
	{
		// Mirroring likewise maps only FACING.
		return state.func_206870_a(FACING, mirrorIn.func_185803_b(state.func_177229_b(FACING)));
	}
}
