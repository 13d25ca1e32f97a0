package com.zalrovia.blue_skies.items.util;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/**
 * The item of a slab block; the slab block itself sorts out top, bottom and double halves when
 * placed, so the item only needs to carry the block.
 */
public class ItemSkySlab extends ItemBlock
{
	public ItemSkySlab(Block block)
	{
		super(block);
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}
}
