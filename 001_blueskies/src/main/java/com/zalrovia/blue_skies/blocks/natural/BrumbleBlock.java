/*
 * Brumble, a plant of the sea floor. It can only be placed into a full water cell and always
 * reports still water as its fluid, so it is never dry. It needs a solid top face below it (magma
 * excluded), turns into air once that fails, and refuses to take any other fluid.
 */
package com.zalrovia.blue_skies.blocks.natural;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class BrumbleBlock extends BushBlock implements ILiquidContainer
{
	private static final VoxelShape SHAPE = net.minecraft.block.Block.func_208617_a(2.0D, 0.0D, 2.0D, 14.0D, 12.0D, 14.0D);

	public BrumbleBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader world, BlockPos pos)
	{
		return state.func_224755_d(world, pos, Direction.UP) && !state.func_203425_a(Blocks.field_196814_hQ);
	}

	@Nullable
	@Override
	public BlockState func_196258_a(BlockItemUseContext context)
	{
		FluidState fluidState = context.func_195991_k().func_204610_c(context.func_195995_a());
		return fluidState.func_206884_a(FluidTags.field_206959_a) && fluidState.func_206882_g() == 8 ? super.func_196258_a(context) : null;
	}

	@Override
	public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos)
	{
		if (!state.func_196955_c(world, currentPos))
			return Blocks.field_150350_a.func_176223_P();
		world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
		return state;
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		return Fluids.field_204546_a.func_207204_a(false);
	}

	@Override
	public boolean func_204510_a(IBlockReader world, BlockPos pos, BlockState state, Fluid fluid)
	{
		return false;
	}

	@Override
	public boolean func_204509_a(IWorld world, BlockPos pos, BlockState state, FluidState fluidState)
	{
		return false;
	}
}
