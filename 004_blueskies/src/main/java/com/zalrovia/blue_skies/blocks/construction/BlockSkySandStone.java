/*
 * Defines a block whose properties are fixed in the constructor, with one map color that ignores
 * state, world and position.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockSkySandStone extends Block
{
	public BlockSkySandStone()
	{
		super(Material.field_151576_e);
		func_149711_c(1.0F);
        func_149752_b(2.0F);
        func_149672_a(SoundType.field_185851_d);
	}

	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// Every instance gets this color, unlike the per-instance identity checks in the plank and
		// brick classes.
		return MapColor.field_193561_M;
	}
}
