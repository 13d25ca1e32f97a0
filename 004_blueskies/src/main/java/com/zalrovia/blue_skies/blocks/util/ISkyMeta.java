package com.zalrovia.blue_skies.blocks.util;

import net.minecraft.item.ItemStack;

/**
 * Implemented by blocks to determine the sub-name of a given item stack.
 */
public interface ISkyMeta
{
	/**
	 * Returns the sub-name used for the given item stack.
	 */
	public String getMetaName(ItemStack stack);
}
