/*
 * Stairs form of the translucent blocks: the model state supplier goes straight to StairsBlock,
 * and a separate culling-set supplier backs getCullingBlocks.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.util.ITranslucentBlock;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;

public class TranslucentStairsBlock extends StairsBlock implements ITranslucentBlock
{
	private final Supplier<Set<Block>> cullingBlocks;

	public TranslucentStairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties, Supplier<Set<Block>> cullingBlocks)
	{
		super(state, properties);
		this.cullingBlocks = cullingBlocks;
	}

	/**
	 * Re-evaluates the supplier on every call, so callers get whatever set it currently yields.
	 */
	@Override
	public Set<Block> getCullingBlocks()
	{
		return this.cullingBlocks.get();
	}
}
