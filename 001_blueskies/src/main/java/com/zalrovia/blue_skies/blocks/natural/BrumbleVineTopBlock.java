/*
 * The growing tip of a brumble vine. Like kelp it climbs through water one block at a time while
 * its age is below the maximum, leaving brumble_vine behind it, and always holds still water.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractTopPlantBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class BrumbleVineTopBlock extends AbstractTopPlantBlock implements ILiquidContainer
{
	protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 9.0D, 16.0D);

	public BrumbleVineTopBlock(AbstractBlock.Properties properties)
	{
		super(properties, Direction.UP, SHAPE, true, 0.14D);
	}

	@Override
	protected int func_230332_a_(Random rand)
	{
		return 1;
	}

	@Override
	protected boolean func_230334_h_(BlockState state)
	{
		// Grows only into water.
		return state.func_203425_a(Blocks.field_150355_j);
	}

	@Override
	protected Block func_230330_d_()
	{
		return SkiesBlocks.brumble_vine;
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
