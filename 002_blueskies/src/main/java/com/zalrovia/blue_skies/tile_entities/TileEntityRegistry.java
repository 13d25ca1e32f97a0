/*
 * Registers the mod's tile entity classes with Forge's GameRegistry, pairing each of the eight
 * classes with a blue_skies: id string.
 */
package com.zalrovia.blue_skies.tile_entities;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class TileEntityRegistry
{
	/**
	 * The id strings are what GameRegistry pairs with each class. Renaming one breaks the link to
	 * tile entities already saved under the old id, and each id must stay unique.
	 */
	public static void initialization()
    {
		TileEntityRegistry.register(TileEntityBluebrightChest.class, "blue_skies:bluebright_chest");
		TileEntityRegistry.register(TileEntityLunarChest.class, "blue_skies:lunar_chest");
		TileEntityRegistry.register(TileEntityCherryChest.class, "blue_skies:cherry_chest");
		TileEntityRegistry.register(TileEntityStarlitChest.class, "blue_skies:starlit_chest");
		TileEntityRegistry.register(TileEntityDuskChest.class, "blue_skies:dusk_chest");
		TileEntityRegistry.register(TileEntityFrostbrightChest.class, "blue_skies:frostbright_chest");
		TileEntityRegistry.register(TileEntityMapleChest.class, "blue_skies:maple_chest");
		TileEntityRegistry.register(TileEntityKeystone.class, "blue_skies:keystone");
    }
	
	public static void register(Class<? extends TileEntity> clazz, String name)
	{
		GameRegistry.registerTileEntity(clazz, name);
	}
}
