/*
 * Passes "bluebright" to SkyChestRenderer, which does all the drawing for this chest.
 */
package com.zalrovia.blue_skies.client.renders.tile;

import com.zalrovia.blue_skies.tile_entities.TileEntityBluebrightChest;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class BluebrightChestRenderer extends SkyChestRenderer<TileEntityBluebrightChest>
{
	public BluebrightChestRenderer()
	{
		super("bluebright");
	}
}
