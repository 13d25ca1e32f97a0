/*
 * Creates the mod's custom statistics as static constants, and each one is registered as soon as
 * the class is initialised. The empty init lets a caller force that initialisation. Java then runs
 * the field initialisers from top to bottom, registering every stat exactly once. All stats share
 * the IStatFormatter.field_223218_b_ formatter.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.stats.IStatFormatter;
import net.minecraft.stats.Stats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public class SkiesStats
{
	/**
	 * Has no body. Calling it loads the class, and loading the class is what performs the
	 * registrations below.
	 */
	public static void init()
	{
	}

	public static final ResourceLocation BOSSES_DEFEATED = registerCustom("bosses_defeated", IStatFormatter.field_223218_b_);
	
	public static final ResourceLocation DUNGEONS_CONQUERED = registerCustom("dungeons_conquered", IStatFormatter.field_223218_b_);
	
	public static final ResourceLocation TOMES_CHANGED = registerCustom("tomes_changed", IStatFormatter.field_223218_b_);

	public static final ResourceLocation VILLAGERS_PICKPOCKETED = registerCustom("villagers_pickpocketed", IStatFormatter.field_223218_b_);

	public static final ResourceLocation INTERACT_WITH_SNOWCAP_OVEN = registerCustom("interact_with_snowcap_oven", IStatFormatter.field_223218_b_);

	public static final ResourceLocation INTERACT_WITH_HORIZONITE_FORGE = registerCustom("interact_with_horizonite_forge", IStatFormatter.field_223218_b_);

	public static final ResourceLocation INTERACT_WITH_SUMMONING_TABLE = registerCustom("interact_with_summoning_table", IStatFormatter.field_223218_b_);

	public static final ResourceLocation INTERACT_WITH_ALCHEMY_TABLE = registerCustom("interact_with_alchemy_table", IStatFormatter.field_223218_b_);

	public static final ResourceLocation INTERACT_WITH_TOOL_BOX = registerCustom("interact_with_tool_box", IStatFormatter.field_223218_b_);

	public static final ResourceLocation INTERACT_WITH_KEYSTONE = registerCustom("interact_with_keystone", IStatFormatter.field_223218_b_);
	
	public static final ResourceLocation INTERACT_WITH_FOOD_PREP_TABLE = registerCustom("interact_with_food_prep_table", IStatFormatter.field_223218_b_);
	
	public static final ResourceLocation OPEN_BAG_OF_SPOILS = registerCustom("open_bag_of_spoils", IStatFormatter.field_223218_b_);

	/**
	 * Registers the stat in two places. The key and location first go into
	 * Registry.field_212623_l, then the same location is given to Stats.field_199092_j together
	 * with its formatter. The returned location is the handle the rest of the mod uses for the
	 * stat. Because this runs only from static initialisers, each stat is registered once per
	 * class load.
	 */
	private static ResourceLocation registerCustom(String key, IStatFormatter formatter)
	{
		ResourceLocation location = BlueSkies.locate(key);
		Registry.func_218325_a(Registry.field_212623_l, key, location);
		Stats.field_199092_j.func_199077_a(location, formatter);
		return location;
	}

}
