package com.zalrovia.blue_skies.client.init;

import com.zalrovia.blue_skies.client.resource_pack.SkyResourcePackHandler;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.AddPackFindersEvent;

/**
 * Hooks the mod's built-in resource packs into the game: when the game gathers its pack sources,
 * SkyResourcePackHandler adds a finder for each pack the mod ships (the legacy textures).
 */
@OnlyIn(Dist.CLIENT)
public class SkiesResourcePackHandler
{
	public static void packRegistry(AddPackFindersEvent event)
	{
		SkyResourcePackHandler.init();
	}
}
