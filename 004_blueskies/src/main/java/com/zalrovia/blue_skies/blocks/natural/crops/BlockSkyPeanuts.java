/*
 * Extends BlockSkyBeetroot with its farmland-only check. func_149866_i and func_149865_P both
 * return the same item, ItemsSkies.peanut.
 */
package com.zalrovia.blue_skies.blocks.natural.crops;

import com.zalrovia.blue_skies.items.ItemsSkies;

import net.minecraft.item.Item;

public class BlockSkyPeanuts extends BlockSkyBeetroot
{
	@Override
	protected Item func_149866_i() 
    {
		return ItemsSkies.peanut;
    }

    @Override
    protected Item func_149865_P() 
    {
		return ItemsSkies.peanut;
    }
}
