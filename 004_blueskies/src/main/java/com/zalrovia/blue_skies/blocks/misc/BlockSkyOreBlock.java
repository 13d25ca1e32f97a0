/*
 * A solid block that counts as a beacon base at any position and picks its map colour by comparing
 * itself with five block instances registered in BlocksSkies.
 */
package com.zalrovia.blue_skies.blocks.misc;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSkyOreBlock extends Block
{
	public BlockSkyOreBlock()
	{
		super(Material.field_151573_f);
		func_149711_c(5.0F);
		func_149752_b(10.0F);
		func_149672_a(SoundType.field_185852_e);
	}

	/**
	 * Whether this block is a valid beacon base.
	 */
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon)
	{
		// Both positions are ignored, so every placement qualifies.
		return true;
	}

	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// Identity checks against the shared registry instances: an ore block that matches none of
		// the five falls back to the last colour.
		if (this == BlocksSkies.turquoise_block)
		{
			return MapColor.field_151648_G;
		}
		else if (this == BlocksSkies.pyrope_block)
		{
			return MapColor.field_151656_f;
		}
		else if (this == BlocksSkies.diopside_block)
		{
			return MapColor.field_151653_I;
		}
		else if (this == BlocksSkies.charoite_block)
		{
			return MapColor.field_151678_z;
		}
		else if (this == BlocksSkies.horizonite_block)
		{
			return MapColor.field_151676_q;
		}
		else
		{
			return MapColor.field_151665_m;
		}
	}
}
