/*
 * Passes "dusk" to SkyChestRenderer, which does all the drawing for this chest.
 */
package com.zalrovia.blue_skies.client.renders.tile;

import com.zalrovia.blue_skies.tile_entities.TileEntityDuskChest;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class DuskChestRenderer extends SkyChestRenderer<TileEntityDuskChest>
{
	public DuskChestRenderer()
	{
		super("dusk");
	}
}
