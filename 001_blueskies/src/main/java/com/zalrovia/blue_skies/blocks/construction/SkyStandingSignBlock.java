/*
 * A standing sign that always reports a tile entity and creates a SkySignTileEntity for it, so
 * signs of this kind carry that tile type instead of the parent's.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.tile_entity.SkySignTileEntity;

import net.minecraft.block.BlockState;
import net.minecraft.block.StandingSignBlock;
import net.minecraft.block.WoodType;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockReader;

public class SkyStandingSignBlock extends StandingSignBlock
{
	public SkyStandingSignBlock(Properties properties, WoodType type)
	{
		super(properties, type);
	}

	@Override
	public boolean hasTileEntity(BlockState stateIn)
	{
		return true;
	}

	@Override
	public TileEntity func_196283_a_(IBlockReader worldIn)
	{
		return new SkySignTileEntity();
	}
}
