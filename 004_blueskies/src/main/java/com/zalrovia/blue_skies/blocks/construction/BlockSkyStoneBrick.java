/*
 * Defines one block class shared by several BlocksSkies instances. The constructor fixes material
 * and properties for all of them, and the map color override tells instances apart by identity.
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

public class BlockSkyStoneBrick extends Block
{
	public BlockSkyStoneBrick()
	{
		super(Material.field_151576_e);
        func_149711_c(2.0F);
        func_149752_b(5.0F);
        func_149672_a(SoundType.field_185851_d);
	}
	
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        // turquoise_stonebrick and lunar_stonebrick each get their own color. Every other instance
        // of this class, including any not named here, gets MapColor.field_151665_m.
        if (this == BlocksSkies.turquoise_stonebrick)
            return MapColor.field_151679_y;
        if (this == BlocksSkies.lunar_stonebrick)
            return MapColor.field_151646_E;
        else
            return MapColor.field_151665_m;
    }
}
