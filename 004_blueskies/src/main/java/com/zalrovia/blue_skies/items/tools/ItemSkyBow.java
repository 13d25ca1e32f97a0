/*
 * Bow whose only addition is passing SkiesTabs.TAB_COMBAT to func_77637_a.
 */
package com.zalrovia.blue_skies.items.tools;

import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import net.minecraft.item.ItemBow;

public class ItemSkyBow extends ItemBow
{

	public ItemSkyBow() 
	{
		func_77637_a(SkiesTabs.TAB_COMBAT);
	}
}
