/*
 * Variant of BlockSkyChest whose func_149915_a returns a new TileEntityCherryChest on each call;
 * everything else comes from the base class.
 */
package com.zalrovia.blue_skies.blocks.construction;

import com.zalrovia.blue_skies.tile_entities.TileEntityCherryChest;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSkyCherryChest extends BlockSkyChest
{
	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntityCherryChest();
	}
}
