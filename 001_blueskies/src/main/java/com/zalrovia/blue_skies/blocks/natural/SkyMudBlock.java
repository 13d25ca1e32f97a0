/*
 * Mud of the everdawn. Entities sink in a little, because its collision box stops two pixels
 * below the top, while its outline and support stay a full block.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class SkyMudBlock extends Block
{
	private static final VoxelShape COLLISION_SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);

	public SkyMudBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context)
	{
		return COLLISION_SHAPE;
	}

	@Override
	public VoxelShape func_230335_e_(BlockState state, IBlockReader world, BlockPos pos)
	{
		return VoxelShapes.func_197868_b();
	}

	@Override
	public float func_220080_a(BlockState state, IBlockReader world, BlockPos pos)
	{
		return 0.2F;
	}
}
