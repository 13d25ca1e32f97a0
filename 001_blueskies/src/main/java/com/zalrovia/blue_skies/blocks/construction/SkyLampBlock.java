/*
 * A light block with fixed properties that can hold water. Its only state is WATERLOGGED.
 * Placement sets the flag from the fluid at the target position, and the fluid query reports water
 * while the flag is set. While waterlogged, every neighbour update schedules a water tick, so the
 * contained water keeps behaving like water.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.registries.SkiesSounds;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class SkyLampBlock extends Block implements IWaterLoggable
{
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;

	public SkyLampBlock()
	{
		// Every property is fixed here, so the constructor takes no arguments. The light lambda
		// ignores its state, so every lamp state gives the same value of 15.
		super(AbstractBlock.Properties.func_200949_a(Material.field_151592_s, MaterialColor.field_151646_E)
				.func_200943_b(0.5F)
				.func_200947_a(SkiesSounds.MOONSTONE_LANTERN)
				.func_235861_h_()
				.func_226896_b_()
				.func_235838_a_((state) -> 15));
		// Lamps start dry. The property exists already because the builder override runs inside
		// the super constructor.
		this.func_180632_j(super.func_176223_P().func_206870_a(WATERLOGGED, false));
	}

	@Override
	public boolean func_220074_n(BlockState state)
	{
		return true;
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		// A lamp that is not waterlogged reports the empty fluid's default state, so it holds no
		// fluid.
		return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : Fluids.field_204541_a.func_207188_f();
	}

	@Override
	public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos)
	{
		// The tick is scheduled with water's own delay, taken from the world. The state is
		// returned unchanged, so a neighbour change never alters or removes the lamp.
		if (stateIn.func_177229_b(WATERLOGGED))
			worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
		return stateIn;
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		BlockPos blockpos = context.func_195995_a();
		BlockState blockstate = context.func_195991_k().func_180495_p(blockpos);

		// If the target position already holds this lamp, the result is a dry lamp; the fluid
		// there is not checked.
		if (blockstate.func_177230_c() == this)
			return blockstate.func_206870_a(WATERLOGGED, false);
		else
		{
			FluidState ifluidstate = context.func_195991_k().func_204610_c(blockpos);
			// Only water sets the flag. For example, placing the lamp into lava gives a dry lamp,
			// because the fluid type differs.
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
