/*
 * Fixed loot table locations, built once when the class loads: entity drops under entities/ and
 * chest contents under chests/. Nothing here loads or checks the tables themselves.
 */
package com.zalrovia.blue_skies.variables;

import net.minecraft.util.ResourceLocation;

public class SkiesLootTables
{
	public static final ResourceLocation azulfo = register("entities/azulfo");
	public static final ResourceLocation frost_spirit = register("entities/frost_spirit");
	public static final ResourceLocation nycto_bug = register("entities/nycto_bug");
	public static final ResourceLocation artificial_golem = register("entities/artificial_golem");
	public static final ResourceLocation summoner = register("entities/summoner");
	public static final ResourceLocation alchemist = register("entities/alchemist");

	public static final ResourceLocation summoner_loot = register("chests/summoner_loot");
	public static final ResourceLocation alchemist_loot = register("chests/alchemist_loot");
	public static final ResourceLocation silver_library = register("chests/silver_library");
	public static final ResourceLocation silver_library_key = register("chests/silver_library_key");
	public static final ResourceLocation silver_study = register("chests/silver_study");
	public static final ResourceLocation silver_prison_everbright = register("chests/silver_prison_everbright");
	public static final ResourceLocation silver_prison_everdawn = register("chests/silver_prison_everdawn");

	private static ResourceLocation register(String path)
	{
		// Only wraps VariableConstants.locate, which puts the path in the BlueSkies.MODID
		// namespace, so "entities/azulfo" becomes MODID:entities/azulfo.
		return VariableConstants.locate(path);
	}
}
