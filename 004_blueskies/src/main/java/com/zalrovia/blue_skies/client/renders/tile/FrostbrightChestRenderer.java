/*
 * Passes "frostbright" to SkyChestRenderer, which does all the drawing for this chest.
 */
package com.zalrovia.blue_skies.client.renders.tile;

import com.zalrovia.blue_skies.tile_entities.TileEntityFrostbrightChest;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class FrostbrightChestRenderer extends SkyChestRenderer<TileEntityFrostbrightChest>
{
	public FrostbrightChestRenderer()
	{
		super("frostbright");
	}
}
