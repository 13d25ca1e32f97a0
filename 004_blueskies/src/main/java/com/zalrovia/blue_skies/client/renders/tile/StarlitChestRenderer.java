/*
 * Binds the starlit chest tile entity to the shared SkyChestRenderer, passing only the name
 * "starlit"; it adds no drawing code itself.
 */
package com.zalrovia.blue_skies.client.renders.tile;

import com.zalrovia.blue_skies.tile_entities.TileEntityStarlitChest;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class StarlitChestRenderer extends SkyChestRenderer<TileEntityStarlitChest>
{
	public StarlitChestRenderer()
	{
		super("starlit");
	}
}
