/*
 * Extends BlockSkyBeetroot, keeping its farmland-only check. It returns ItemsSkies.cryo_root from
 * func_149866_i and null from func_149865_P.
 */
package com.zalrovia.blue_skies.blocks.natural.crops;

import com.zalrovia.blue_skies.items.ItemsSkies;

import net.minecraft.item.Item;

public class BlockSkyCryoRoot extends BlockSkyBeetroot
{
	@Override
	protected Item func_149866_i() 
    {
		return ItemsSkies.cryo_root;
    }

    @Override
    protected Item func_149865_P() 
    {
		return null;
    }
}
