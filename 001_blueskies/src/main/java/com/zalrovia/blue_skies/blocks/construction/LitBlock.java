/*
 * A full block that gives off light through its properties. Like the lit slab and stairs, its
 * func_220074_n is false for every state, so its light is never blocked by its own shape.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;

public class LitBlock extends Block
{
	public LitBlock(AbstractBlock.Properties properties)
	{
		super(properties);
	}

	@Override
	public boolean func_220074_n(BlockState state)
	{
		return false;
	}
}
