/*
 * Block item that marks itself as having subtypes and builds its name key from the block's
 * per-stack meta name.
 */
package com.zalrovia.blue_skies.items.util;

import com.zalrovia.blue_skies.blocks.util.ISkyMeta;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

public class ItemSubtype extends ItemBlock
{
	public ItemSubtype(Block block)
	{
		super(block);
		this.func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack itemstack)
	{
		// The block must implement ISkyMeta or this cast throws; the result is "tile." followed by
		// the meta name.
		return "tile." + ((ISkyMeta)this.field_150939_a).getMetaName(itemstack);
	}

	@Override
	public int func_77647_b(int damage)
	{
		// The damage value passes through unchanged as the metadata.
		return damage;
	}
}
