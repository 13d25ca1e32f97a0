/*
 * Glass-material block with hardness 0.3 and func_149715_a set to 0.6. It is neither opaque nor a
 * full cube and is drawn in the CUTOUT render layer.
 */
package com.zalrovia.blue_skies.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;

/**
 * A moonstone crystal growing out of a wall: it glows and lets light through.
 */
public class BlockSkyWallMoonstone extends Block
{
	public BlockSkyWallMoonstone()
	{
		super(Material.field_151592_s);
		this.func_149711_c(0.3F);
		this.func_149715_a(0.6F);
		this.func_149672_a(SoundType.field_185853_f);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.CUTOUT;
	}
}
