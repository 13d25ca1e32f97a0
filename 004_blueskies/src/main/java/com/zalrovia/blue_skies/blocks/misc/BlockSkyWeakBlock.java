/*
 * A plain block with no behaviour of its own: hardness 0, resistance 999999 and field_185851_d
 * sounds.
 */
package com.zalrovia.blue_skies.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;

@SuppressWarnings("deprecation")
public class BlockSkyWeakBlock extends Block
{
	public BlockSkyWeakBlock()
	{
		super(Material.field_151577_b);
		func_149711_c(0.0F);
		func_149752_b(999999.0F);
		func_149672_a(SoundType.field_185851_d);
	}
}
