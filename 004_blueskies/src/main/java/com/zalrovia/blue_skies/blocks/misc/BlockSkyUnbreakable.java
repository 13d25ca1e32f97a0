/*
 * A plain block with no behaviour of its own: resistance 100 plus a call to func_149722_s.
 */
package com.zalrovia.blue_skies.blocks.misc;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockSkyUnbreakable extends Block
{
	public BlockSkyUnbreakable()
	{
		super(Material.field_151576_e);
		func_149752_b(100.0F);
		func_149722_s();
	}
}
