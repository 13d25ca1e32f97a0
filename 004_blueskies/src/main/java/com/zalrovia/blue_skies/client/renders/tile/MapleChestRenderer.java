/*
 * Binds the maple chest tile entity to the shared SkyChestRenderer, passing only the name "maple";
 * it adds no drawing of its own.
 */
package com.zalrovia.blue_skies.client.renders.tile;

import com.zalrovia.blue_skies.tile_entities.TileEntityMapleChest;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MapleChestRenderer extends SkyChestRenderer<TileEntityMapleChest>
{
	public MapleChestRenderer()
	{
		super("maple");
	}
}
