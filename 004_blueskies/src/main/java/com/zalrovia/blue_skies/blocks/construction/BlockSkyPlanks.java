/*
 * Defines one block class shared by several instances held in BlocksSkies. The constructor sets
 * fixed properties for all of them, and the two overrides tell instances apart by comparing this
 * against those fields. The variants and map colors here match BlockSkyTrapdoor one for one.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSkyPlanks extends Block
{
	public BlockSkyPlanks()
    {
        super(Material.field_151575_d);
        // Registers this block with Blocks.field_150480_ab using 5 and 20, the same pair the slab
        // and stair classes pass when their material is field_151575_d.
        Blocks.field_150480_ab.func_180686_a(this, 5, 20);
        func_149711_c(2.0F);
    	func_149752_b(5.0F);
        // Forge harvest rule: the tool class is axe at level 0.
        setHarvestLevel("axe", 0);
    	func_149672_a(SoundType.field_185848_a);
    }

	public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos)
    {
        // Identity check: only the cherry_planks instance returns 3.0, and every other instance
        // falls back to the inherited result.
        if (this == BlocksSkies.cherry_planks)
            return 3.0F;
        return super.func_176195_g(blockState, worldIn, pos);
    }
	
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
       // The checks run in order and the first match wins, so any instance not named here gets
       // MapColor.field_151665_m.
       if (this == BlocksSkies.bluebright_planks)
           return MapColor.field_193564_P;
       if (this == BlocksSkies.starlit_planks)
           return MapColor.field_151648_G;
       if (this == BlocksSkies.lunar_planks)
           return MapColor.field_151675_r;
       if (this == BlocksSkies.dusk_planks)
           return MapColor.field_151678_z;
       if (this == BlocksSkies.cherry_planks)
           return MapColor.field_193567_S;
       else
           return MapColor.field_151665_m;
    }
}
