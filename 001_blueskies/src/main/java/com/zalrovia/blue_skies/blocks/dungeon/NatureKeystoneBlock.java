/*
 * A two-box keystone whose outline turns with FACING. Its teleport hands the clicked face and the
 * current FACING to the nature tile entity.
 */
package com.zalrovia.blue_skies.blocks.dungeon;

import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;
import com.zalrovia.structure_gel.util.VoxelShapeUtil;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class NatureKeystoneBlock extends KeystoneBlock.DirectionalKeystoneBlock
{
	/**
	 * Built once for the unrotated orientation: a 16×16×6 slab from z 5 to 11 plus a 10×12×8
	 * centre block. func_220053_a rotates it for each state.
	 */
	private static final VoxelShape SHAPE = VoxelShapes.func_197872_a(
			Block.func_208617_a(0, 0, 5, 16, 16, 11),
			Block.func_208617_a(3, 2, 4, 13, 14, 12));

	@Override
	public boolean teleportPlayer(KeystoneTileEntity tile, BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Direction clickDirection)
	{
		// For a nature tile, the teleport always succeeds here, with no func_184812_l_ or
		// progression test. Any other tile falls back to the base rule.
		if (tile instanceof KeystoneTileEntity.NatureKeystoneTileEntity)
		{
			((KeystoneTileEntity.NatureKeystoneTileEntity) tile).teleportPlayer(player, clickDirection, state.func_177229_b(FACING));
			return true;
		}

		return super.teleportPlayer(tile, state, worldIn, pos, player, clickDirection);
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		return VoxelShapeUtil.rotate(SHAPE, state.func_177229_b(FACING));
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		return new KeystoneTileEntity.NatureKeystoneTileEntity();
	}
}
