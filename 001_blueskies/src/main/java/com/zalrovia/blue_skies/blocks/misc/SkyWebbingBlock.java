/*
 * Defines a thin webbing block whose six boolean side flags record which neighbours it clings to,
 * plus a flag that decides whether it blocks movement. getStateAtLocation fills the side flags
 * from the six neighbouring blocks through canAttachTo, both on placement and on every neighbour
 * update. Once no plane has an attached corner, the block is swapped for the default state of
 * Blocks.f_50016_. The same flags drive the shape: each of three axis-aligned one-pixel slabs
 * appears when connectedAtCorner finds two adjacent sides of its plane attached.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.data.objects.tags.SkiesBlockTags;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SkyWebbingBlock extends Block
{
	public SkyWebbingBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
		// Every flag starts false, so a bare default state has no attached corner and fails
		// m_7898_ until getStateAtLocation fills in the sides.
		this.m_49959_(this.m_49966_().m_61124_(NORTH, false).m_61124_(SOUTH, false).m_61124_(EAST, false).m_61124_(WEST, false).m_61124_(UP, false).m_61124_(DOWN, false).m_61124_(HAS_COLLISION, false));
	}

	public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
	public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
	public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
	public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");
	public static final BooleanProperty UP = BooleanProperty.m_61465_("up");
	public static final BooleanProperty DOWN = BooleanProperty.m_61465_("down");

	/**
	 * Not touched by getStateAtLocation, so it keeps whatever value the incoming state carried;
	 * placement starts from the default, where it is false.
	 */
	public static final BooleanProperty HAS_COLLISION = BooleanProperty.m_61465_("has_collision");

	/**
	 * A slab one pixel thick centred at x = 8, spanning the full Y-Z plane; Y and Z are the same
	 * slab across the other two axes.
	 */
	public static final VoxelShape X = Block.m_49796_(7.5, 0.0, 0.0, 8.5, 16.0, 16.0);
	public static final VoxelShape Y = Block.m_49796_(0.0, 7.5, 0.0, 16.0, 8.5, 16.0);
	public static final VoxelShape Z = Block.m_49796_(0.0, 0.0, 7.5, 16.0, 16.0, 8.5);

	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context)
	{
		boolean xFlag = false;
		boolean yFlag = false;
		boolean zFlag = false;

		// North, up, south and down all lie in the Y-Z plane, which is the plane the X slab
		// covers; the two checks below pair E/W-facing planes the same way.
		if (connectedAtCorner(state, NORTH, UP, SOUTH, DOWN))
			xFlag = true;

		if (connectedAtCorner(state, NORTH, EAST, SOUTH, WEST))
			yFlag = true;

		if (connectedAtCorner(state, EAST, UP, WEST, DOWN))
			zFlag = true;

		// With all three planes present, Shapes.m_83144_() is returned instead of merging the
		// three slabs.
		if (xFlag && yFlag && zFlag)
			return Shapes.m_83144_();

		VoxelShape shape = Shapes.m_83040_();

		if (xFlag)
			shape = Shapes.m_83110_(shape, X);

		if (yFlag)
			shape = Shapes.m_83110_(shape, Y);

		if (zFlag)
			shape = Shapes.m_83110_(shape, Z);

		return shape;
	}

	public VoxelShape m_5939_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context)
	{
		// Without HAS_COLLISION the result is Shapes.m_83040_(), the same value m_5940_ starts
		// from before adding slabs.
		if (state.m_61143_(HAS_COLLISION))
			return this.m_5940_(state, worldIn, pos, context);

		return Shapes.m_83040_();
	}

	@Override
	public void m_7892_(BlockState state, Level worldIn, BlockPos pos, Entity entityIn)
	{
		if (!state.m_61143_(HAS_COLLISION))
		{
			VoxelShape shape = state.m_60808_(worldIn, pos);

			// The shape's bounds are shifted by pos to world space before the overlap test against
			// the entity's box; an empty shape skips the test.
			if (!shape.m_83281_() && shape.m_83215_().m_82338_(pos).m_82381_(entityIn.m_20191_()))
				entityIn.m_7601_(state, new Vec3(0.75D, 0.55D, 0.75D));
		}
	}

	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos currentPos, BlockPos facingPos)
	{
		// The facing arguments are ignored: all six sides are re-read, so a change on any side
		// refreshes every flag at once.
		BlockState updatedState = this.getStateAtLocation(state, level, currentPos);
		return !this.m_7898_(updatedState, level, currentPos) ? Blocks.f_50016_.m_49966_() : updatedState;
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context)
	{
		return this.getStateAtLocation(this.m_49966_(), context.m_43725_(), context.m_8083_());
	}

	public BlockState getStateAtLocation(BlockState state, LevelReader level, BlockPos pos)
	{
		// Each side is judged by the neighbour's face that points back at this block
		// (facing.m_122424_()), not by the neighbour's own facing side.
		for (Direction facing : Direction.values())
		{
			BlockPos facingPos = pos.m_121945_(facing);
			BlockState facingState = level.m_8055_(facingPos);
			state = state.m_61124_(this.getProperty(facing), this.canAttachTo(facingState, facingState.m_60783_(level, facingPos, facing.m_122424_())));
		}

		return state;
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos)
	{
		return this.connectedAtCorner(state, NORTH, EAST, SOUTH, WEST) || this.connectedAtCorner(state, NORTH, UP, SOUTH, DOWN) || this.connectedAtCorner(state, EAST, UP, WEST, DOWN);
	}

	// True when any two neighbouring sides of the plane (a corner) are both attached
	public boolean connectedAtCorner(BlockState state, BooleanProperty one, BooleanProperty two, BooleanProperty oneMirror, BooleanProperty twoMirror)
	{
		// Only pairs of neighbouring sides count; opposite sides alone do not. Example: NORTH and
		// SOUTH set gives false, while NORTH and UP gives true.
		return state.m_61143_(one) && state.m_61143_(two) || state.m_61143_(two) && state.m_61143_(oneMirror) || state.m_61143_(oneMirror) && state.m_61143_(twoMirror) || state.m_61143_(twoMirror) && state.m_61143_(one);
	}

	public final boolean canAttachTo(BlockState attachState, boolean isSolidSide)
	{
		// The tag check stands on its own, so tagged blocks qualify even when the side test is
		// false or m_152463_ rejects them.
		return isSolidSide && !m_152463_(attachState) || attachState.m_204336_(SkiesBlockTags.WEBBING_ATTACHES_TO);
	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos)
	{
		return true;
	}

	@Override
	public PushReaction getPistonPushReaction(BlockState state)
	{
		return PushReaction.DESTROY;
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rotation)
	{
		// Only the four horizontal flags are permuted; UP, DOWN and HAS_COLLISION keep their
		// values. For CLOCKWISE_90, the new NORTH takes the old WEST value.
		switch (rotation)
		{
			case CLOCKWISE_180:
				return state.m_61124_(NORTH, state.m_61143_(SOUTH)).m_61124_(EAST, state.m_61143_(WEST)).m_61124_(SOUTH, state.m_61143_(NORTH)).m_61124_(WEST, state.m_61143_(EAST));
			case COUNTERCLOCKWISE_90:
				return state.m_61124_(NORTH, state.m_61143_(EAST)).m_61124_(EAST, state.m_61143_(SOUTH)).m_61124_(SOUTH, state.m_61143_(WEST)).m_61124_(WEST, state.m_61143_(NORTH));
			case CLOCKWISE_90:
				return state.m_61124_(NORTH, state.m_61143_(WEST)).m_61124_(EAST, state.m_61143_(NORTH)).m_61124_(SOUTH, state.m_61143_(EAST)).m_61124_(WEST, state.m_61143_(SOUTH));
			default:
				return state;
		}
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn)
	{
		switch (mirrorIn)
		{
			// LEFT_RIGHT swaps north with south and FRONT_BACK swaps east with west, leaving the
			// other flags unchanged.
			case LEFT_RIGHT:
				return state.m_61124_(NORTH, state.m_61143_(SOUTH)).m_61124_(SOUTH, state.m_61143_(NORTH));
			case FRONT_BACK:
				return state.m_61124_(EAST, state.m_61143_(WEST)).m_61124_(WEST, state.m_61143_(EAST));
			default:
				return state;
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// These seven properties must match the ones the constructor gives default values.
		builder.m_61104_(NORTH, SOUTH, EAST, WEST, UP, DOWN, HAS_COLLISION);
	}

	public BooleanProperty getProperty(Direction facing)
	{
		return switch (facing)
		{
			case NORTH -> NORTH;
			case SOUTH -> SOUTH;
			case EAST -> EAST;
			case WEST -> WEST;
			case UP -> UP;
			// Direction has six values and the other five are listed, so only DOWN reaches this
			// branch.
			default -> DOWN;
		};
	}
}
