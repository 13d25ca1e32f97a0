/*
 * A bush-type plant with a fixed, smaller hitbox. Its placement rule also accepts any block in one
 * extra block tag, on top of the inherited bush ground.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class SkyMushroomBlock extends BushBlock
{

	/**
	 * In sixteenths of a block: x and z from 4 to 12 and y from 0 to 9, which gives an 8x9x8 box
	 * centred on the block.
	 */
	protected static final VoxelShape SHAPE = Block.func_208617_a(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D);

	public SkyMushroomBlock(Properties properties)
	{
		super(properties);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	protected boolean func_200014_a_(BlockState state, IBlockReader worldIn, BlockPos pos)
	{
		// Widens placement so that either the inherited ground check or membership in the added
		// tag makes the block below valid.
		return super.func_200014_a_(state, worldIn, pos) || state.func_235714_a_(BlockTags.field_242171_aD);
	}
}
