/*
 * Wall form of the translucent blocks, adding only the supplier-backed culling set and leaving
 * connection and face logic to WallBlock.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.util.ITranslucentBlock;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.WallBlock;

public class TranslucentWallBlock extends WallBlock implements ITranslucentBlock
{
	private final Supplier<Set<Block>> cullingBlocks;


	public TranslucentWallBlock(AbstractBlock.Properties properties, Supplier<Set<Block>> cullingBlocks)
	{
		super(properties);
		this.cullingBlocks = cullingBlocks;
	}

	/**
	 * No caching: each call asks the supplier again.
	 */
	@Override
	public Set<Block> getCullingBlocks()
	{
		return this.cullingBlocks.get();
	}
}
