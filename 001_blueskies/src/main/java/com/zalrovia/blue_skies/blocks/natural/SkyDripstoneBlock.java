/*
 * Runs a stalactite/stalagmite block whose states record growth direction (TYPE), thickness
 * (SECTION) and held fluid (FLUIDLOGGED). Placement tries the context's vertical directions in
 * order and keeps the first orientation that can survive. A piece survives only if this block, or
 * a block passing func_224755_d, sits on the side it grows from. On each neighbour update, a piece
 * with a same-type piece ahead along its growth direction becomes one step wider than that piece,
 * so columns widen from TIP toward the support. An unsupported piece becomes air.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.util.IFluidLoggable;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.PushReaction;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.pathfinding.PathType;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class SkyDripstoneBlock extends Block implements IFluidLoggable
{
	/**
	 * Indexed by Section.ordinal(), so the enum order must match: TIP is 8 wide, MIDDLE 10 and
	 * BASE 15, all full height.
	 */
	private static final VoxelShape[] SHAPES = new VoxelShape[] { Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D),
			Block.func_208617_a(3.0D, 0.0D, 3.0D, 13.0D, 16.0D, 13.0D), Block.func_208617_a(0.5D, 0.0D, 0.5D, 15.5D, 16.0D, 15.5D) };
	public static final EnumProperty<Section> SECTION = EnumProperty.func_177709_a("section", Section.class);
	public static final EnumProperty<Type> TYPE = EnumProperty.func_177709_a("type", Type.class);

	public SkyDripstoneBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		// The default is an empty stalagmite tip.
		this.func_180632_j(this.func_176223_P().func_206870_a(SECTION, Section.TIP).func_206870_a(TYPE, Type.STALAGMITE).func_206870_a(FLUIDLOGGED, IFluidLoggable.FluidLogging.EMPTY));
	}

	@SuppressWarnings("deprecation")
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		Vector3d vec = state.func_191059_e(world, pos);
		// Shifts the chosen box by the per-position offset from func_191059_e, which the XZ offset
		// type keeps horizontal.
		return SHAPES[state.func_177229_b(SECTION).ordinal()].func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// A tip with nothing of this block on its support side, such as a one-block stalagmite
		// standing on stone, has no collision; tips inside a column collide normally.
		if (state.func_177229_b(SECTION) == Section.TIP && world.func_180495_p(pos.func_177972_a(state.func_177229_b(TYPE).growthDir.func_176734_d())).func_177230_c() != this)
		{
			return VoxelShapes.func_197880_a();
		}
		else
		{
			Vector3d vec = state.func_191059_e(world, pos);
			return SHAPES[state.func_177229_b(SECTION).ordinal()].func_197751_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
		}
	}

	public AbstractBlock.OffsetType func_176218_Q()
	{
		return OffsetType.XZ;
	}

	@Override
	public int getLightValue(BlockState state, IBlockReader world, BlockPos pos)
	{
		// Takes the brighter of the held fluid's light and the block's own.
		int fluidLight = state.func_177229_b(FLUIDLOGGED).fluidState.func_206883_i().getLightValue(world, pos);
		int blockLight = state.func_185906_d();

		return Math.max(fluidLight, blockLight);
	}

	@SuppressWarnings("deprecation")
	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// Passes the directions from func_196009_e in their given order.
		return this.getStateForPlacement(context.func_195991_k(), context.func_195995_a(), context.func_196009_e());
	}

	@Nullable
	public BlockState getStateForPlacement(World world, BlockPos pos, Direction... directions)
	{
		FluidState fluidState = world.func_204610_c(pos);

		// Only vertical directions count: UP yields a stalactite and DOWN a stalagmite, each kept
		// only if func_196955_c accepts it; if none fits, the result is null.
		for (Direction dir : directions)
		{
			if (dir.func_176740_k() == Direction.Axis.Y)
			{
				BlockState state = this.func_176223_P().func_206870_a(TYPE, dir == Type.STALAGMITE.growthDir ? Type.STALACTITE : Type.STALAGMITE);
				if (state.func_196955_c(world, pos))
					return state.func_206870_a(FLUIDLOGGED, IFluidLoggable.FluidLogging.from(fluidState.func_206886_c()));
			}
		}
		return null;
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		if (state.func_235901_b_(TYPE))
		{
			Direction growthDir = state.func_177229_b(TYPE).growthDir;
			BlockState connectedTo = world.func_180495_p(pos.func_177972_a(growthDir.func_176734_d()));
			// Accepts any piece of this block, whatever its type or section, or a block passing
			// func_224755_d for the face along growthDir.
			return connectedTo.func_177230_c() == this || connectedTo.func_224755_d(world, pos.func_177972_a(growthDir.func_176734_d()), growthDir);
		}
		return false;
	}

	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
	{
		FluidLogging fluid = state.func_177229_b(FLUIDLOGGED);
		if (fluid != IFluidLoggable.FluidLogging.EMPTY)
		{
			// A filled piece schedules a tick for its fluid, using that fluid's rate, or
			// field_204546_a's rate when the fluid isn't a FlowingFluid.
			world.func_205219_F_().func_205360_a(currentPos, fluid.fluid, fluid.fluid instanceof FlowingFluid ? ((FlowingFluid) fluid.fluid).func_205569_a(world) : Fluids.field_204546_a.func_205569_a(world));
		}

		Direction growthDir = state.func_177229_b(TYPE).growthDir;
		BlockState frontState = world.func_180495_p(currentPos.func_177972_a(growthDir));

		// Sets this piece to one step wider than the same-type piece ahead, with flag 3; a MIDDLE
		// piece widens only when nothing of this block lies behind it, so only the piece touching
		// the support becomes BASE.
		if (frontState.func_177230_c() == this && frontState.func_177229_b(TYPE) == state.func_177229_b(TYPE) && (state.func_177229_b(SECTION) != Section.MIDDLE || world.func_180495_p(currentPos.func_177972_a(growthDir.func_176734_d())).func_177230_c() != this))
			world.func_180501_a(currentPos, state.func_206870_a(SECTION, Section.getWider(frontState.func_177229_b(SECTION))), 3);

		// An unsupported piece becomes air.
		return state.func_196955_c(world, currentPos) ? state : Blocks.field_150350_a.func_176223_P();
	}

	@SuppressWarnings("deprecation")
	public FluidState func_204507_t(BlockState state)
	{
		// Exposes the fluid stored in FLUIDLOGGED as this block's fluid state.
		return state.func_177229_b(FLUIDLOGGED).fluidState;
	}

	public boolean func_196266_a(BlockState state, IBlockReader world, BlockPos pos, PathType type)
	{
		// Only a free-standing tip reports true, for every PathType, matching its empty collision
		// shape.
		return state.func_177229_b(SECTION) == Section.TIP && world.func_180495_p(pos.func_177972_a(state.func_177229_b(TYPE).growthDir.func_176734_d())).func_177230_c() != this;
	}

	public PushReaction func_149656_h(BlockState state)
	{
		// Pistons destroy it rather than move it.
		return PushReaction.DESTROY;
	}

	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(SECTION);
		builder.func_206894_a(TYPE);
		builder.func_206894_a(FLUIDLOGGED);
	}

	public enum Section implements IStringSerializable
	{
		TIP("tip"), MIDDLE("middle"), BASE("base");

		private final String name;

		private Section(String name)
		{
			this.name = name;
		}

		/**
		 * Each step thickens by one: TIP becomes MIDDLE, MIDDLE becomes BASE and BASE stays BASE.
		 */
		public static Section getWider(Section section)
		{
			switch (section)
			{
				case TIP:
					return MIDDLE;
				case MIDDLE:
					return BASE;
				case BASE:
					return BASE;
				default:
					return BASE;
			}
		}

		public String func_176610_l()
		{
			return this.name;
		}

	}

	public enum Type implements IStringSerializable
	{
		STALAGMITE("stalagmite", Direction.UP), STALACTITE("stalactite", Direction.DOWN);

		private final String name;
		/**
		 * The side opposite this direction is where the piece must attach.
		 */
		public final Direction growthDir;

		private Type(String name, Direction growthDir)
		{
			this.name = name;
			this.growthDir = growthDir;
		}

		public String func_176610_l()
		{
			return this.name;
		}
	}
}
