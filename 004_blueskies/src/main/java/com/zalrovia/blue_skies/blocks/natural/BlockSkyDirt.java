/*
 * A dirt-material block that picks its map colour by identity. The turquoise pair share one colour
 * and the lunar pair another. Any other instance falls back to field_151665_m, the same fallback
 * BlockSkyOreBlock uses.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSkyDirt extends Block
{
	public BlockSkyDirt()
	{
		super(Material.field_151578_c);
		func_149711_c(0.5F);
		func_149672_a(SoundType.field_185849_b);
	}

	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		if ((this == BlocksSkies.turquoise_dirt) || (this == BlocksSkies.coarse_turquoise_dirt))
		{
			return MapColor.field_151657_g;
		}
		else if ((this == BlocksSkies.lunar_dirt) || (this == BlocksSkies.coarse_lunar_dirt))
		{
			return MapColor.field_151670_w;
		}
		else
		{
			return MapColor.field_151665_m;
		}
	}
}
