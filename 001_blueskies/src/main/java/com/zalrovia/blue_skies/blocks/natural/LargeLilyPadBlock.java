/*
 * A 2x2 floating pad built from four blocks of this type, each storing its CORNER and the shared
 * FACING. Placement checks all four cells first; the clicked cell becomes the bottom-left corner,
 * and the other three are written after placement. Survival checks route every corner back to the
 * bottom-left one, which verifies the whole square.
 */
package com.zalrovia.blue_skies.blocks.natural;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.PushReaction;
import net.minecraft.entity.LivingEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class LargeLilyPadBlock extends BushBlock
{
	public static final EnumProperty<Corner> CORNER = EnumProperty.func_177709_a("corner", Corner.class);
	public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;
	/**
	 * A flat 2-pixel slab across the full block, used for every corner.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);

	public LargeLilyPadBlock(AbstractBlock.Properties builder)
	{
		super(builder);
		this.func_180632_j(this.func_176223_P().func_206870_a(FACING, Direction.NORTH).func_206870_a(CORNER, Corner.BOTTOM_L));
	}

	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	protected boolean func_200014_a_(BlockState groundState, IBlockReader world, BlockPos groundPos)
	{
		// The ground must hold water or be material field_151588_w. The pad's own cell above it
		// must have no fluid, so the pad sits on the surface and not in it.
		return (groundState.func_204520_s().func_206886_c() == Fluids.field_204546_a || groundState.func_185904_a() == Material.field_151588_w) && world.func_204610_c(groundPos.func_177984_a()).func_206886_c() == Fluids.field_204541_a;
	}

	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos)
	{
		// Anything that is not this block, or whose own ground is invalid, fails at once.
		if (state.func_203425_a(this) && super.func_196260_a(state, world, pos))
		{
			Corner corner = state.func_177229_b(CORNER);
			Direction direction = state.func_177229_b(FACING);
			switch (corner)
			{
			case BOTTOM_L:
				// The bottom-left corner survives only if the other three cells hold this block on
				// valid ground; their CORNER values are not compared.
				for (Corner corner1 : new Corner[] { Corner.TOP_L, Corner.TOP_R, Corner.BOTTOM_R })
				{
					BlockPos blockpos = corner1.getOffset(pos, direction);
					BlockState blockstate = world.func_180495_p(blockpos);
					if (blockstate.func_177230_c() != this || !super.func_196260_a(blockstate, world, blockpos))
					{
						return false;
					}
				}

				return true;
			case BOTTOM_R:
				// Three clockwise turns equal one counterclockwise step, which leads from
				// bottom-right back to bottom-left.
				pos = pos.func_177972_a(direction.func_176746_e().func_176746_e().func_176746_e());
				break;
			case TOP_R:
				// Example facing north with bottom-left at (0,0,0): top-right at (1,0,-1) moves
				// south to (1,0,0) and then west to (0,0,0).
				pos = pos.func_177972_a(direction.func_176734_d()).func_177972_a(direction.func_176734_d().func_176746_e());
				break;
			case TOP_L:
				pos = pos.func_177972_a(direction.func_176734_d());
				break;
			default:
				break;
			}

			// Other corners defer to the bottom left corner
			BlockState blockState = world.func_180495_p(pos);
			// Recurses with the block found at the bottom-left position; if that cell no longer
			// holds this block, the check fails.
			return this.func_196260_a(blockState, world, pos);
		}
		else
		{
			return false;
		}
	}

	@Nullable
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		// The player's horizontal facing sets FACING, and the clicked cell becomes bottom-left
		// because CORNER defaults to BOTTOM_L.
		Direction direction = context.func_195992_f();
		for (Corner corner : new Corner[] { Corner.TOP_L, Corner.TOP_R, Corner.BOTTOM_R })
		{
			IWorld iworld = context.func_195991_k();

			BlockPos blockpos = corner.getOffset(context.func_195995_a(), direction);
			// Every other cell must be replaceable and stand on valid ground, otherwise returning
			// null cancels the placement.
			if (!iworld.func_180495_p(blockpos).func_196953_a(context) || !this.func_200014_a_(iworld.func_180495_p(blockpos.func_177977_b()), iworld, blockpos.func_177977_b()))
			{
				return null;
			}

		}

		return this.func_176223_P().func_206870_a(FACING, direction);
	}

	public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack)
	{
		Direction direction = state.func_177229_b(FACING);
		for (Corner corner : new Corner[] { Corner.TOP_L, Corner.TOP_R, Corner.BOTTOM_R })
		{
			BlockPos blockpos = corner.getOffset(pos, direction);
			// 27 is 16+8+2+1; flag 16 suppresses neighbor shape updates while the corners are
			// written one at a time.
			world.func_180501_a(blockpos, state.func_206870_a(CORNER, corner), 27);
		}
	}

	public BlockState rotate(BlockState state, IWorld world, BlockPos pos, Rotation rotation)
	{
		return func_185499_a(state, rotation);
	}

	public BlockState func_185499_a(BlockState state, Rotation rotation)
	{
		// Rotates only the facing; corner labels are relative to the facing, so the square keeps
		// its layout when rotated.
		return state.func_206870_a(FACING, rotation.func_185831_a(state.func_177229_b(FACING)));
	}

	public BlockState func_185471_a(BlockState state, Mirror mirror)
	{
		// Mirroring is turned into the rotation the Mirror gives for the current facing, then
		// reuses the rotation path.
		return func_185499_a(state, mirror.func_185800_a(state.func_177229_b(FACING)));
	}

	protected void func_206840_a(net.minecraft.state.StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(FACING, CORNER);
	}

	public PushReaction func_149656_h(BlockState state)
	{
		// Pistons break each part instead of moving it.
		return PushReaction.DESTROY;
	}

	public static enum Corner implements IStringSerializable
	{
		BOTTOM_L("bottom_left"),
		BOTTOM_R("bottom_right"),
		TOP_L("top_left"),
		TOP_R("top_right");

		private final String name;

		private Corner(String nameIn)
		{
			this.name = nameIn;
		}

		/**
		 * Offsets from the bottom-left position: TOP_L is one step along the facing, BOTTOM_R one
		 * step clockwise of it, and TOP_R both. Facing north from (0,0,0), they land at (0,0,-1),
		 * (1,0,0) and (1,0,-1).
		 */
		public BlockPos getOffset(BlockPos pos, Direction direction)
		{
			switch (this)
			{
			case BOTTOM_R:
				return pos.func_177972_a(direction.func_176746_e());
			case TOP_R:
				return pos.func_177972_a(direction).func_177972_a(direction.func_176746_e());
			case TOP_L:
				return pos.func_177972_a(direction);
			default:
				return pos;
			}
		}

		public Corner rotate(Rotation rotation)
		{
			Corner corner = this;

			// Applies rotate90 once per rotation ordinal: none 0, clockwise 1, 180 degrees 2,
			// counterclockwise 3.
			for (int i = 0; i < rotation.ordinal(); ++i)
			{
				corner = corner.rotate90();
			}

			return corner;
		}

		public Corner rotate90()
		{
			// Cycles bottom-left to bottom-right to top-right to top-left and back.
			switch (this)
			{
			case BOTTOM_R:
				return TOP_R;
			case TOP_L:
				return BOTTOM_L;
			case BOTTOM_L:
				return BOTTOM_R;
			case TOP_R:
			default:
				return TOP_L;
			}
		}

		public Corner mirror(Mirror mirror, Direction direction)
		{
			switch (this)
			{
			case BOTTOM_R:
				return BOTTOM_L;
			case TOP_L:
				return TOP_R;
			case BOTTOM_L:
				return BOTTOM_R;
			case TOP_R:
			default:
				return TOP_L;
			}
		}

		public String func_176610_l()
		{
			// This name is the value stored in the block state.
			return this.name;
		}
	}
}
