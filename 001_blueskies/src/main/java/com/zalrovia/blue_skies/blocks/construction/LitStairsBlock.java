/*
 * Stairs built from a supplied base state and properties. They differ from StairsBlock only in
 * returning false from func_220074_n for every state.
 */
package com.zalrovia.blue_skies.blocks.construction;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;

public class LitStairsBlock extends StairsBlock
{
	public LitStairsBlock(Supplier<BlockState> state, Properties properties)
	{
		super(state, properties);
	}

	@Override
	public boolean func_220074_n(BlockState state)
	{
		return false;
	}
}
