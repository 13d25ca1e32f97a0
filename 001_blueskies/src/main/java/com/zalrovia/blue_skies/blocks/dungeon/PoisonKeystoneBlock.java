/*
 * A thin upright plate keystone. Its outline and collision shape switch between two precomputed
 * orientations by FACING, and teleporting passes the clicked face and FACING to the poison tile
 * entity.
 */
package com.zalrovia.blue_skies.blocks.dungeon;

import com.zalrovia.blue_skies.tile_entity.KeystoneTileEntity;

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

public class PoisonKeystoneBlock extends KeystoneBlock.DirectionalKeystoneBlock
{
	/**
	 * A plate 1 unit thick centred at z 8, with an 8×8×2 boss in its middle. SHAPE_X is the same
	 * shape turned onto the x axis.
	 */
	public static final VoxelShape SHAPE_Z = VoxelShapes.func_197872_a(
			Block.func_208617_a(0, 0, 7.5, 16, 16, 8.5),
			Block.func_208617_a(4, 4, 7, 12, 12, 9));

	public static final VoxelShape SHAPE_X = VoxelShapes.func_197872_a(
			Block.func_208617_a(7.5, 0, 0, 8.5, 16, 16),
			Block.func_208617_a(7, 4, 4, 9, 12, 12));

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		// NORTH and SOUTH use SHAPE_Z. EAST and the default, which covers WEST, use SHAPE_X.
		switch (state.func_177229_b(FACING))
		{
		case NORTH:
			return SHAPE_Z;
		case SOUTH:
			return SHAPE_Z;
		case EAST:
			return SHAPE_X;
		default:
			return SHAPE_X;
		}
	}

	@Override
	public VoxelShape func_220071_b(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context)
	{
		// Collision reuses the outline exactly, so both orientations stay in one place.
		return this.func_220053_a(state, worldIn, pos, context);
	}

	@Override
	public boolean teleportPlayer(KeystoneTileEntity tile, BlockState state, World worldIn, BlockPos pos, PlayerEntity player, Direction clickDirection)
	{
		// Poison tiles teleport without the func_184812_l_ or progression test; other tiles use
		// the base rule.
		if (tile instanceof KeystoneTileEntity.PoisonKeystoneTileEntity)
		{
			((KeystoneTileEntity.PoisonKeystoneTileEntity) tile).teleportPlayer(player, clickDirection, state.func_177229_b(FACING));
			return true;
		}

		return super.teleportPlayer(tile, state, worldIn, pos, player, clickDirection);
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		return new KeystoneTileEntity.PoisonKeystoneTileEntity();
	}

	@Override
	public boolean func_220074_n(BlockState state)
	{
		// Returns true for every state, regardless of FACING.
		return true;
	}

	@Override
	public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos)
	{
		return true;
	}
}
