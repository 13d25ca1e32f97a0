package com.zalrovia.blue_skies.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

/**
 * The moonstone lantern: a light as bright as a glowstone block.
 */
public class BlockSkyLamp extends Block
{
	public BlockSkyLamp()
	{
		super(Material.field_151592_s);
		this.func_149711_c(0.3F);
		this.func_149715_a(1.0F);
		this.func_149672_a(SoundType.field_185853_f);
	}
}
