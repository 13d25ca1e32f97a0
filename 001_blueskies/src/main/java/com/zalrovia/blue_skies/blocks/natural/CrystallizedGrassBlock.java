/*
 * A short bush-like plant that accepts only blocks in the f_13029_ tag as the block beneath it,
 * with a 13-unit-tall box as its shape.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.IForgeShearable;

public class CrystallizedGrassBlock extends BushBlock implements IForgeShearable
{
	/**
	 * The box is inset 2 units horizontally and stops at height 13 of 16.
	 */
	private static final VoxelShape SHAPE = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 13.0D, 14.0D);

	public CrystallizedGrassBlock(BlockBehaviour.Properties properties)
	{
		super(properties);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context)
	{
		return SHAPE;
	}

	@Override
	protected boolean m_6266_(BlockState state, BlockGetter worldIn, BlockPos pos)
	{
		// Unlike the other plants here, this ignores BushBlock's own soil rules and accepts only
		// the f_13029_ tag.
		return state.m_204336_(BlockTags.f_13029_);
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos)
	{
		BlockPos blockpos = pos.m_7495_();
		// Checks the block one below pos, passing that block's own position as the position
		// argument.
		return m_6266_(worldIn.m_8055_(blockpos), worldIn, blockpos);
	}
}
