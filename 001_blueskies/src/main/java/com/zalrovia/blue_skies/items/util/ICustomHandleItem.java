/*
 * Gives implementers a default check that is true only for a tiered item whose tier is a
 * SkiesItemTier reporting isCompatWithHandle; any other stack fails.
 */
package com.zalrovia.blue_skies.items.util;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;

public interface ICustomHandleItem
{
	default boolean isHandleCompatible(ItemStack stack)
	{
		if (stack.getItem() instanceof TieredItem item)
		{
			Tier tier = item.getTier();
			if (tier instanceof SkiesItemTier)
				return ((SkiesItemTier) tier).isCompatWithHandle();
			return false;
		}
		return false;
	}
}
