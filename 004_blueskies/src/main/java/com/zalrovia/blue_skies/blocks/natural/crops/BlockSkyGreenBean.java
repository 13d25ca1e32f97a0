/*
 * Extends BlockSkyBeetroot with its farmland-only check. It returns ItemsSkies.green_bean_seeds
 * from func_149866_i and ItemsSkies.green_bean from func_149865_P.
 */
package com.zalrovia.blue_skies.blocks.natural.crops;

import com.zalrovia.blue_skies.items.ItemsSkies;

import net.minecraft.item.Item;

public class BlockSkyGreenBean extends BlockSkyBeetroot
{
	@Override
	protected Item func_149866_i() 
    {
		return ItemsSkies.green_bean_seeds;
    }

    @Override
    protected Item func_149865_P() 
    {
		return ItemsSkies.green_bean;
    }
}
