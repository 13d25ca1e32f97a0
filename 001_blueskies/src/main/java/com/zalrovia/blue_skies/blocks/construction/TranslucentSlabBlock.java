/*
 * Slab form of the translucent blocks: it adds only the supplier-backed culling set and keeps
 * SlabBlock's own face handling, unlike the full block and the pillar.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.util.ITranslucentBlock;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SlabBlock;

public class TranslucentSlabBlock extends SlabBlock implements ITranslucentBlock
{
	private final Supplier<Set<Block>> cullingBlocks;


	public TranslucentSlabBlock(AbstractBlock.Properties properties, Supplier<Set<Block>> cullingBlocks)
	{
		super(properties);
		this.cullingBlocks = cullingBlocks;
	}

	/**
	 * Calls the supplier each time; nothing is cached here.
	 */
	@Override
	public Set<Block> getCullingBlocks()
	{
		return this.cullingBlocks.get();
	}
}
