/*
 * Extends the inherited trapdoor with its own default state and properties, and picks a map color
 * per instance by identity. The variant list and colors match BlockSkyPlanks exactly, so a
 * bluebright, starlit, lunar, dusk or cherry trapdoor shares its map color with the planks of the
 * same name.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.BlocksSkies;

import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSkyTrapdoor extends BlockTrapDoor
{

	public BlockSkyTrapdoor(Material materialIn)
	{
		super(materialIn);
		// The default state faces NORTH, has field_176283_b false and sits in the bottom half. It
		// is set after super, so it replaces whatever default the parent built.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176284_a, EnumFacing.NORTH).func_177226_a(field_176283_b, Boolean.valueOf(false)).func_177226_a(field_176285_M, BlockTrapDoor.DoorHalf.BOTTOM));
		func_149711_c(3.0F);
    	// The sound is the same whatever materialIn is, whereas the slab chooses its sound by
    	// material.
    	func_149672_a(SoundType.field_185848_a);

	}
	
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
        // The first identity match wins, and any instance not listed falls back to
        // MapColor.field_151665_m.
        if (this == BlocksSkies.bluebright_trapdoor)
            return MapColor.field_193564_P;
        if (this == BlocksSkies.starlit_trapdoor)
            return MapColor.field_151648_G;
        if (this == BlocksSkies.lunar_trapdoor)
            return MapColor.field_151675_r;
        if (this == BlocksSkies.dusk_trapdoor)
            return MapColor.field_151678_z;
        if (this == BlocksSkies.cherry_trapdoor)
            return MapColor.field_193567_S;
        else
            return MapColor.field_151665_m;
    }
}
