/*
 * Builds stairs from a model state. Only when that state's material is field_151575_d does it add
 * the Blocks.field_150480_ab registration with 5 and 20.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;

public class BlockSkyStairs extends BlockStairs
{
	public BlockSkyStairs(IBlockState modelState)
    {
        super(modelState);
        
        if (modelState.func_185904_a() == Material.field_151575_d)
        	Blocks.field_150480_ab.func_180686_a(this, 5, 20);
    }
}
