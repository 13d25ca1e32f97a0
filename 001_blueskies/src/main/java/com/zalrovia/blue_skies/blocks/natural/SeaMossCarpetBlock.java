/*
 * A lime carpet that can share its cell with a fluid, tracked by one WATERLOGGED flag. The flag is
 * set at placement from the fluid already in the cell and reported back through func_204507_t.
 * While it is set, neighbour changes reschedule the fluid tick.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CarpetBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.DyeColor;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SeaMossCarpetBlock extends CarpetBlock implements IWaterLoggable
{
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public SeaMossCarpetBlock(AbstractBlock.Properties properties)
	{
		super(DyeColor.LIME, properties);
		// Starts dry; only func_196258_a sets the flag from the world.
		this.func_180632_j(super.func_176223_P().func_206870_a(WATERLOGGED, false));
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		// Flooded states report Fluids.field_204546_a; dry ones report the empty state of
		// Fluids.field_204541_a.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		// The returned state comes from the parent carpet's support check; the only side effect
		// is the fluid tick for a flooded carpet.
		if (stateIn.func_177229_b(WATERLOGGED))
		{
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		}

		return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		BlockPos blockpos = context.func_195995_a();
		BlockState blockstate = context.func_195991_k().func_180495_p(blockpos);
		// If the target cell already holds this block, its existing state is returned with the
		// flag cleared.
		if (blockstate.func_177230_c() == this)
		{
			return blockstate.func_206870_a(WATERLOGGED, false);
		}
		else
		{
			FluidState ifluidstate = context.func_195991_k().func_204610_c(blockpos);
			// The flag is true only when the cell's fluid type is exactly Fluids.field_204546_a;
			// any other fluid, or none, places it dry.
			BlockState blockstate1 = this.func_176223_P().func_206870_a(WATERLOGGED, ifluidstate.func_206886_c() == Fluids.field_204546_a);
			return blockstate1;
		}
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
	{
		builder.func_206894_a(WATERLOGGED);
	}
}
