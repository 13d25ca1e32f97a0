/*
 * Gives the blinding keystones a fixed frame-like outline. When a tile entity is created, it
 * chooses the bright or dawn keystone tile entity by comparing this block instance against the
 * registered bright block.
 */
package com.zalrovia.blue_skies.blocks.dungeon;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;

public class BlindingKeystoneBlock extends KeystoneBlock
{

	/**
	 * Seven boxes on the 0–16 grid: 2-high slabs at the bottom and top, a 6×8×6 core in the
	 * middle, and four 2×12×2 corner posts joining the slabs.
	 */
	private static final VoxelShape SHAPE = VoxelShapes.func_216384_a(
			Block.func_208617_a(0, 0, 0, 16, 2, 16),
			Block.func_208617_a(0, 14, 0, 16, 16, 16),
			Block.func_208617_a(5, 4, 5, 11, 12, 11),
			Block.func_208617_a(1, 2, 1, 3, 14, 3),
			Block.func_208617_a(13, 2, 13, 15, 14, 15),
			Block.func_208617_a(1, 2, 13, 3, 14, 15),
			Block.func_208617_a(13, 2, 1, 15, 14, 3));

	public BlindingKeystoneBlock()
	{
		super();
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return SHAPE;
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		// Any instance other than bright_blinding_keystone gets the dawn tile entity, and that
		// includes dawn_blinding_keystone itself.
		return this == SkiesBlocks.bright_blinding_keystone ? new KeystoneTileEntity.BrightBlindingKeystoneTileEntity() : new KeystoneTileEntity.DawnBlindingKeystoneTileEntity();
	}
}
