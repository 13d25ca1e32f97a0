/*
 * The stem of a brumble vine, left below the growing tip. It always holds still water, and its tip
 * is brumble_vine_top.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesBlocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractBodyPlantBlock;
import net.minecraft.block.AbstractTopPlantBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/**
 * Pairs with BrumbleVineTopBlock: each names the other as its counterpart, and both give the same
 * fixed fluid state and the same false answers to the two fluid hooks.
 */
public class BrumbleVineBlock extends AbstractBodyPlantBlock implements ILiquidContainer
{
	public BrumbleVineBlock(AbstractBlock.Properties properties)
	{
		// Passes Direction.UP and true, as the tip does; the tip passes its own 9-pixel-high SHAPE
		// instead of this full shape.
		super(properties, Direction.UP, VoxelShapes.func_197868_b(), true);
	}

	@Override
	protected AbstractTopPlantBlock func_230331_c_()
	{
		// Read from SkiesBlocks at each call, so it returns whatever that field holds at the time.
		return SkiesBlocks.brumble_vine_top;
	}

	@Override
	public FluidState func_204507_t(BlockState state)
	{
		return Fluids.field_204546_a.func_207204_a(false);
	}

	@Override
	public boolean func_204510_a(IBlockReader world, BlockPos pos, BlockState state, Fluid fluid)
	{
		// False for every input; none of the arguments are read.
		return false;
	}

	@Override
	public boolean func_204509_a(IWorld world, BlockPos pos, BlockState state, FluidState fluidState)
	{
		return false;
	}
}
