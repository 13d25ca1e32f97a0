/*
 * A pie that is eaten slice by slice like a cake. Its outline stays 1/16 in from each side and
 * half a block tall whatever the bites, and picking it gives the pie itself.
 */
package com.zalrovia.blue_skies.blocks.misc;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.CakeBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;

public class SkyPieBlock extends CakeBlock
{
	private static final VoxelShape SHAPE = Block.func_208617_a(1.0D, 0.0D, 1.0D, 15.0D, 8.0D, 15.0D);

	public SkyPieBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	public ItemStack func_185473_a(IBlockReader world, BlockPos pos, BlockState state)
	{
		return new ItemStack(this);
	}
}
