/*
 * A full translucent block that exposes a supplier-backed set of culling blocks through
 * ITranslucentBlock and hides the faces it shares with neighbours of the same block.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.util.ITranslucentBlock;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;

public class TranslucentBlock extends Block implements ITranslucentBlock
{
	private final Supplier<Set<Block>> cullingBlocks;

	public TranslucentBlock(AbstractBlock.Properties properties, Supplier<Set<Block>> cullingBlocks)
	{
		super(properties);
		this.cullingBlocks = cullingBlocks;
	}

	@Override
	public Set<Block> getCullingBlocks()
	{
		return this.cullingBlocks.get();
	}

	/**
	 * Reports a face as hidden only when the neighbouring state belongs to this very block, so a
	 * run of these blocks draws no inner faces.
	 */
	public boolean func_200122_a(BlockState state, BlockState neighbor, Direction face)
	{
		return neighbor.func_203425_a(this);
	}
}
