/*
 * Pickaxe built from the given tool material that passes SkiesTabs.TAB_TOOLS to func_77637_a and
 * adds nothing else.
 */
package com.zalrovia.blue_skies.items.tools;

import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

public class ItemSkyPickaxe extends ItemPickaxe
{
	
	public ItemSkyPickaxe(Item.ToolMaterial material)
	{
		super(material);
		func_77637_a(SkiesTabs.TAB_TOOLS);
	}
}
