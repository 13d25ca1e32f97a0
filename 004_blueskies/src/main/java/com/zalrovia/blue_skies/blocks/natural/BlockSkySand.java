/*
 * Defines a falling block on BlockFalling whose two overrides return constants: the packed color
 * 0xFF373A32 from func_189876_x and MapColor.field_151659_e for every state and position.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSkySand extends BlockFalling
{
    public BlockSkySand()
    {
    	super(Material.field_151595_p);
    	this.func_149711_c(1.0F);
    	this.func_149752_b(1.0F);
    	this.func_149672_a(SoundType.field_185855_h);
    }

    @Override
	public int func_189876_x(IBlockState state)
    {
        return 0xFF373A32;
    }
    
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        return MapColor.field_151659_e;
    }
}
