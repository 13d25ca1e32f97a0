/*
 * Axis-rotatable pillar form of the translucent block, with the same supplier-backed culling set
 * and the same face hiding against itself.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.blocks.util.ITranslucentBlock;

import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.util.Direction;

public class TranslucentPillarBlock extends RotatedPillarBlock implements ITranslucentBlock
{
	/**
	 * Read on each getCullingBlocks call rather than at construction, so the set returned follows
	 * whatever the supplier currently yields.
	 */
	private final Supplier<Set<Block>> cullingBlocks;

	public TranslucentPillarBlock(AbstractBlock.Properties properties, Supplier<Set<Block>> cullingBlocks)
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
	 * Hides a face only against another state of this same block, whatever either pillar's axis
	 * is.
	 */
	public boolean func_200122_a(BlockState state, BlockState neighbor, Direction face)
	{
		return neighbor.func_203425_a(this);
	}
}
