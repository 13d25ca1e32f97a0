/*
 * Defines an item placed in the dungeon creative tab with func_77637_a, configured with 4 through
 * func_77625_d, that reports uncommon rarity for every stack.
 */
package com.zalrovia.blue_skies.items;

import com.zalrovia.blue_skies.creative_tabs.SkiesTabs;

import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemDungeonKey extends Item
{
	public ItemDungeonKey()
	{
		this.func_77637_a(SkiesTabs.TAB_DUNGEON);
		this.func_77625_d(4);
	}

    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.UNCOMMON;
    }
}
