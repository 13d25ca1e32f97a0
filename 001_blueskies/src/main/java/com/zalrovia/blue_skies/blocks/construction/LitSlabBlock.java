/*
 * Slab whose func_220074_n is false for every state; the rest is unchanged from SlabBlock.
 */
package com.zalrovia.blue_skies.blocks.construction;

import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;

public class LitSlabBlock extends SlabBlock
{
	public LitSlabBlock(Properties properties)
	{
		super(properties);
	}

	@Override
	public boolean func_220074_n(BlockState state)
	{
		return false;
	}
}
