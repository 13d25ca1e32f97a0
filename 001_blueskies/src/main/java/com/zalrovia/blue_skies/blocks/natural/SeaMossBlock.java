/*
 * A plant block that can only be placed in a full cell of water-tagged fluid and whose state has
 * four horizontal booleans. Each boolean is true when the neighbour on that side passes
 * func_224755_d on its face toward this block. getStateForPlacement recomputes all four, and item placement,
 * neighbour updates and the spreading routine in func_225535_a_ all use it, so the flags stay in
 * step with the surroundings. The shape is built from those flags: a fixed slab plus one side
 * panel for each true flag. The two static maps take every loop from a Direction to its property
 * and its panel without a switch.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.structure_gel.util.GelCollectors;
import com.zalrovia.structure_gel.util.VoxelShapeUtil;

import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IForgeShearable;

public class SeaMossBlock extends BushBlock implements ILiquidContainer, IGrowable, IForgeShearable
{
	/**
	 * Full-width slab from 4 to 7 in the same 0 to 16 units the other boxes use; every state
	 * includes it.
	 */
	private static final VoxelShape MAIN_SHAPE = Block.func_208617_a(0.0D, 4.0D, 0.0D, 16.0D, 7.0D, 16.0D);
	/**
	 * Panel standing on top of the slab (7 to 16) and 2 units deep at the z = 0 edge; the other
	 * three panels are rotations of it, so changing this box changes all four.
	 */
	private static final VoxelShape NORTH_SHAPE = Block.func_208617_a(0.0D, 7.0D, 0.0D, 16.0D, 16.0D, 2.0D);
	private static final VoxelShape SOUTH_SHAPE = VoxelShapeUtil.rotate(NORTH_SHAPE, Direction.SOUTH);
	private static final VoxelShape EAST_SHAPE = VoxelShapeUtil.rotate(NORTH_SHAPE, Direction.EAST);
	private static final VoxelShape WEST_SHAPE = VoxelShapeUtil.rotate(NORTH_SHAPE, Direction.WEST);
	public static final BooleanProperty NORTH = BlockStateProperties.field_208151_D;
	public static final BooleanProperty SOUTH = BlockStateProperties.field_208153_F;
	public static final BooleanProperty EAST = BlockStateProperties.field_208152_E;
	public static final BooleanProperty WEST = BlockStateProperties.field_208154_G;
	/**
	 * Both maps have entries only for the four horizontal directions, so lookups with UP or DOWN
	 * find nothing; that is why every loop walks DirectionUtil.HORIZONTAL.
	 */
	private static final Map<Direction, BooleanProperty> DIRECTION_TO_PROP = GelCollectors.mapOf(Direction.class, BooleanProperty.class, Direction.NORTH, NORTH, Direction.SOUTH, SOUTH, Direction.EAST, EAST, Direction.WEST, WEST);
	private static final Map<Direction, VoxelShape> DIRECTION_TO_SHAPE = GelCollectors.mapOf(Direction.class, VoxelShape.class, Direction.NORTH, NORTH_SHAPE, Direction.SOUTH, SOUTH_SHAPE, Direction.EAST, EAST_SHAPE, Direction.WEST, WEST_SHAPE);

	public SeaMossBlock(AbstractBlock.Properties properties)
	{
		super(properties);
		// All side flags start false, and getStateForPlacement fills them from the neighbours.
		this.func_180632_j(this.func_176223_P().func_206870_a(NORTH, false).func_206870_a(SOUTH, false).func_206870_a(EAST, false).func_206870_a(WEST, false));
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		// For example, NORTH and EAST true gives the slab joined with NORTH_SHAPE and EAST_SHAPE;
		// with no flags set, only the slab remains.
		VoxelShape shape = MAIN_SHAPE;
		for (Direction dir : DirectionUtil.HORIZONTAL)
		{
			if (state.func_177229_b(DIRECTION_TO_PROP.get(dir)))
				shape = VoxelShapes.func_197872_a(shape, DIRECTION_TO_SHAPE.get(dir));
		}
		return shape;
	}

	@Override
	public VoxelShape func_230335_e_(BlockState state, IBlockReader world, BlockPos pos)
	{
		return VoxelShapes.func_197880_a();
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos)
	{
		// The passed state must pass func_224755_d on its UP face, and Blocks.field_196814_hQ is
		// excluded even when it passes.
		return state.func_224755_d(world, pos, Direction.UP) && !state.func_203425_a(Blocks.field_196814_hQ);
	}

	@Nullable
	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		FluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
		// Only a water-tagged fluid with amount exactly 8 allows placement; any other fluid, or
		// none, returns null and nothing is placed.
		return fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8 ? this.getStateForPlacement(this.func_176223_P(), context.func_195991_k(), context.func_195995_a()) : null;
	}

	/**
	 * Every flag in the incoming state is overwritten, so any state of this block can be passed in
	 * and comes back matching the neighbours at pos.
	 */
	public BlockState getStateForPlacement(BlockState state, IWorld world, BlockPos pos)
	{
		for (Direction dir : DirectionUtil.HORIZONTAL)
		{
			BlockPos offsetPos = pos.func_177972_a(dir);
			state = state.func_206870_a(DIRECTION_TO_PROP.get(dir), world.func_180495_p(offsetPos).func_224755_d(world, offsetPos, dir.func_176734_d()));
		}
		return state;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
	{
		// The parent decides first; if its result is no longer this block, that result is returned
		// untouched.
		BlockState newState = super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		if (newState.func_177230_c() == this)
		{
			// The tick is scheduled because func_204507_t always reports fluid here. The flags are
			// then refreshed, since the changed neighbour may have altered one of them.
			world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			return this.getStateForPlacement(newState, world, currentPos);
		}
		else
		{
			return newState;
		}
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		// Every state reports the same fluid whatever its flags, which is why placement demands a
		// full water-tagged cell.
		return Fluids.field_204546_a.func_207204_a(false);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(NORTH, SOUTH, EAST, WEST);
	}

	@Override
	public boolean func_204510_a(IBlockReader world, BlockPos pos, BlockState state, Fluid fluid)
	{
		// Both liquid-container hooks refuse every fluid and position.
		return false;
	}

	@Override
	public boolean func_204509_a(IWorld world, BlockPos pos, BlockState state, FluidState fluidState)
	{
		return false;
	}

	@Override
	public boolean func_176473_a(IBlockReader world, BlockPos pos, BlockState state, boolean isClient)
	{
		// Both checks are unconditionally true, so the outcome depends only on what func_225535_a_
		// finds around the block.
		return true;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, BlockState state)
	{
		return true;
	}

	@Override
	public void func_225535_a_(ServerWorld world, Random rand, BlockPos pos, BlockState state)
	{
		// Makes 7 to 9 attempts (nextInt(3) + 7). Each picks a column within 3 blocks on x and z
		// (nextInt(7) - 3 gives -3 to 3), then tries one below, level with and one above the
		// original y.
		for (int attempts = rand.nextInt(3) + 7; attempts > 0; --attempts)
		{
			BlockPos offset = pos.func_177982_a(rand.nextInt(7) - 3, 0, rand.nextInt(7) - 3);
			for (int y = -1; y <= 1; y++)
			{
				BlockPos upOffset = offset.func_177981_b(y);
				// Flags are computed for the candidate position itself, so a placed copy matches
				// its own neighbours rather than those of the source block.
				BlockState placementState = this.getStateForPlacement(state, world, upOffset);
				if (world.func_180495_p(upOffset).func_177230_c() == Blocks.field_150355_j && world.func_204610_c(upOffset).func_206882_g() == 8 && func_196260_a(placementState, world, upOffset))
				{
					world.func_175656_a(upOffset, placementState);
					// The break leaves only the y loop, so each attempt places at most one block.
					// An attempt landing on pos itself finds this block, not
					// Blocks.field_150355_j, and places nothing.
					break;
				}
			}

		}
	}
}
