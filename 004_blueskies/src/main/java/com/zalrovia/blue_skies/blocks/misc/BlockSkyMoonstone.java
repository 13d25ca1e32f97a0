package com.zalrovia.blue_skies.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * A block of moonstone, which gives off a faint light.
 */
public class BlockSkyMoonstone extends Block
{
	public BlockSkyMoonstone()
	{
		super(Material.field_151576_e);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149715_a(0.5F);
		this.func_149672_a(SoundType.field_185851_d);
	}
}
