/*
 * Creates a villager profession, adding the "blue_skies:" prefix to its name, texture and zombie
 * strings before passing them to Forge.
 */
package com.zalrovia.blue_skies.entities.villager;

import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class SkyProfession extends VillagerRegistry.VillagerProfession 
{

	public SkyProfession(String name, String texture, String zombie) 
	{
		super("blue_skies:" + name, "blue_skies:" + texture, "blue_skies:" + zombie);
	}
	
}
