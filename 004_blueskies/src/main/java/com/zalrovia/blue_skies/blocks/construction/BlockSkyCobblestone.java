/*
 * Stone-material cobblestone whose map colour depends on which BlocksSkies field this instance is.
 * The plain and mossy forms of each stone share one colour.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSkyCobblestone extends Block
{
	public BlockSkyCobblestone()
	{
		super(Material.field_151576_e);
		this.func_149711_c(2.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(SoundType.field_185851_d);
	}

	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// Each check pairs a plain and a mossy variant with ||. A new variant needs its own
		// comparison here, or it falls to field_151665_m.
		if (this == BlocksSkies.turquoise_cobblestone || this == BlocksSkies.mossy_turquoise_cobblestone)
			return MapColor.field_151679_y;
		else if (this == BlocksSkies.lunar_cobblestone || this == BlocksSkies.mossy_lunar_cobblestone)
			return MapColor.field_151646_E;
		else
			return MapColor.field_151665_m;
	}
}
