/*
 * Bush that may only be placed on a block whose material is Material.field_151586_h. Its box is
 * inset 1/16 on each side and only 0.09375 (1.5/16) high.
 */
package com.zalrovia.blue_skies.blocks.natural;

import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A lily pad that floats on still water.
 */
public class BlockSkyLilyPad extends BlockBush
{
	protected static final AxisAlignedBB LILY_PAD_AABB = new AxisAlignedBB(0.0625D, 0.0D, 0.0625D, 0.9375D, 0.09375D, 0.9375D);

	public BlockSkyLilyPad()
	{
		super();
		this.func_149672_a(SoundType.field_185850_c);
	}

	@Override
	protected boolean func_185514_i(IBlockState state)
	{
		return state.func_185904_a() == Material.field_151586_h;
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return LILY_PAD_AABB;
	}
}
