/*
 * Declares the item tags the program checks against as static optional named tags, each id built
 * by BlueSkies.locate from a short path. Many paths match the block tag constants exactly, so the
 * item form of a block can be tagged under the same name; the extra groups cover tools, gems,
 * ingots, dungeon keys, arcs, grass drops and trough foods. All constants are created on first
 * class initialisation, which calling the empty init method triggers.
 */
package com.zalrovia.blue_skies.data.objects;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.item.Item;
import net.minecraft.tags.ItemTags;
import net.minecraftforge.common.Tags;

public class SkiesItemTags
{

	/**
	 * Sharing a path with a block tag does not make them one tag: this one is created through
	 * ItemTags and the block one through BlockTags, so their entries are kept apart.
	 */
	public static final Tags.IOptionalNamedTag<Item> BOOKSHELVES = tag("bookshelves");
	public static final Tags.IOptionalNamedTag<Item> CRAFTING_TABLES = tag("crafting_tables");

	public static final Tags.IOptionalNamedTag<Item> LADDERS = tag("ladders");
	public static final Tags.IOptionalNamedTag<Item> VINES = tag("vines");

	public static final Tags.IOptionalNamedTag<Item> BLUEBRIGHT_LOGS = tag("logs/bluebright");
	public static final Tags.IOptionalNamedTag<Item> STARLIT_LOGS = tag("logs/starlit");
	public static final Tags.IOptionalNamedTag<Item> FROSTBRIGHT_LOGS = tag("logs/frostbright");
	public static final Tags.IOptionalNamedTag<Item> LUNAR_LOGS = tag("logs/lunar");
	public static final Tags.IOptionalNamedTag<Item> DUSK_LOGS = tag("logs/dusk");
	public static final Tags.IOptionalNamedTag<Item> MAPLE_LOGS = tag("logs/maple");
	public static final Tags.IOptionalNamedTag<Item> CHERRY_LOGS = tag("logs/cherry");
	public static final Tags.IOptionalNamedTag<Item> CRYSTALLIZED_LOGS = tag("logs/crystallized");

	/**
	 * Singular paths behind plural names, matching the block tags; the path is what gets looked
	 * up.
	 */
	public static final Tags.IOptionalNamedTag<Item> COBBLESTONES = tag("cobblestone");
	public static final Tags.IOptionalNamedTag<Item> STONES = tag("stone");

	/**
	 * Unlike the block tags there is no dungeon/keystone item tag.
	 */
	public static final Tags.IOptionalNamedTag<Item> BLINDING_STONES = tag("dungeon/blinding");
	public static final Tags.IOptionalNamedTag<Item> POISON_STONES = tag("dungeon/poison");
	public static final Tags.IOptionalNamedTag<Item> NATURE_STONES = tag("dungeon/nature");
	public static final Tags.IOptionalNamedTag<Item> AQUATIC_STONES = tag("dungeon/aquatic");
	public static final Tags.IOptionalNamedTag<Item> LIFE_STONES = tag("dungeon/life");

	public static final Tags.IOptionalNamedTag<Item> ILLAGER_TELEPORTABLE = tag("dungeon/illager_teleportable");


	public static final Tags.IOptionalNamedTag<Item> MOONSTONE_ORES = tag("ores/moonstone");
	public static final Tags.IOptionalNamedTag<Item> PYROPE_ORES = tag("ores/pyrope");
	public static final Tags.IOptionalNamedTag<Item> DIOPSIDE_ORES = tag("ores/diopside");
	public static final Tags.IOptionalNamedTag<Item> AQUITE_ORES = tag("ores/aquite");
	public static final Tags.IOptionalNamedTag<Item> CHAROITE_ORES = tag("ores/charoite");
	public static final Tags.IOptionalNamedTag<Item> HORIZONITE_ORES = tag("ores/horizonite");
	public static final Tags.IOptionalNamedTag<Item> FALSITE_ORES = tag("ores/falsite");
	public static final Tags.IOptionalNamedTag<Item> VENTIUM_ORES = tag("ores/ventium");

	public static final Tags.IOptionalNamedTag<Item> MOONSTONE_BLOCKS = tag("storage_blocks/moonstone");
	public static final Tags.IOptionalNamedTag<Item> PYROPE_BLOCKS = tag("storage_blocks/pyrope");
	public static final Tags.IOptionalNamedTag<Item> DIOPSIDE_BLOCKS = tag("storage_blocks/diopside");
	public static final Tags.IOptionalNamedTag<Item> AQUITE_BLOCKS = tag("storage_blocks/aquite");
	public static final Tags.IOptionalNamedTag<Item> CHAROITE_BLOCKS = tag("storage_blocks/charoite");
	public static final Tags.IOptionalNamedTag<Item> HORIZONITE_BLOCKS = tag("storage_blocks/horizonite");
	public static final Tags.IOptionalNamedTag<Item> FALSITE_BLOCKS = tag("storage_blocks/falsite");
	public static final Tags.IOptionalNamedTag<Item> VENTIUM_BLOCKS = tag("storage_blocks/ventium");

	/**
	 * The per-kind wooden tags sit under tools/, while WOODEN_TOOLS and HORIZONITE_TOOLS are
	 * top-level paths; which items each holds comes from tag data, not from these declarations.
	 */
	public static final Tags.IOptionalNamedTag<Item> WOODEN_PICKAXES = tag("tools/wooden_pickaxes");
	public static final Tags.IOptionalNamedTag<Item> WOODEN_SHOVELS = tag("tools/wooden_shovels");
	public static final Tags.IOptionalNamedTag<Item> WOODEN_AXES = tag("tools/wooden_axes");
	public static final Tags.IOptionalNamedTag<Item> WOODEN_HOES = tag("tools/wooden_hoes");
	public static final Tags.IOptionalNamedTag<Item> WOODEN_SWORDS = tag("tools/wooden_swords");
	public static final Tags.IOptionalNamedTag<Item> WOODEN_TOOLS = tag("wooden_tools");
	public static final Tags.IOptionalNamedTag<Item> HORIZONITE_TOOLS = tag("horizonite_tools");

	/**
	 * The per-kind tags below live under the "tools" path, but a shared path prefix does not make
	 * TOOLS include their entries.
	 */
	public static final Tags.IOptionalNamedTag<Item> TOOLS = tag("tools");
	public static final Tags.IOptionalNamedTag<Item> PICKAXES = tag("tools/pickaxes");
	public static final Tags.IOptionalNamedTag<Item> AXES = tag("tools/axes");
	public static final Tags.IOptionalNamedTag<Item> SHOVELS = tag("tools/shovels");
	public static final Tags.IOptionalNamedTag<Item> HOES = tag("tools/hoes");
	public static final Tags.IOptionalNamedTag<Item> SWORDS = tag("tools/swords");

	/**
	 * Gems and ingots reuse the material names of the ore and storage block tags, under gems/ and
	 * ingots/; moonstone also has a separate shard tag.
	 */
	public static final Tags.IOptionalNamedTag<Item> MOONSTONE = tag("gems/moonstone");
	public static final Tags.IOptionalNamedTag<Item> MOONSTONE_SHARD = tag("gems/moonstone_shard");
	public static final Tags.IOptionalNamedTag<Item> PYROPE = tag("gems/pyrope");
	public static final Tags.IOptionalNamedTag<Item> AQUITE = tag("gems/aquite");
	public static final Tags.IOptionalNamedTag<Item> DIOPSIDE = tag("gems/diopside");
	public static final Tags.IOptionalNamedTag<Item> CHAROITE = tag("gems/charoite");

	public static final Tags.IOptionalNamedTag<Item> HORIZONITE = tag("ingots/horizonite");
	public static final Tags.IOptionalNamedTag<Item> FALSITE = tag("ingots/falsite");
	public static final Tags.IOptionalNamedTag<Item> VENTIUM = tag("ingots/ventium");

	public static final Tags.IOptionalNamedTag<Item> DUNGEON_KEYS = tag("dungeon_keys");

	public static final Tags.IOptionalNamedTag<Item> ARCS = tag("arcs");

	/**
	 * One drops/ tag per grass kind, all using the same pattern so a new grass kind only needs
	 * another path here.
	 */
	public static final Tags.IOptionalNamedTag<Item> CHERRY_GRASS_DROPS = tag("drops/cherry_grass");
	public static final Tags.IOptionalNamedTag<Item> TURQUOISE_GRASS_DROPS = tag("drops/turquoise_grass");
	public static final Tags.IOptionalNamedTag<Item> LUNAR_GRASS_DROPS = tag("drops/lunar_grass");

	public static final Tags.IOptionalNamedTag<Item> TROUGH_FOODS = tag("trough_foods");

	/**
	 * Each call builds a new tag object, but it is only called from the field initialisers above,
	 * so each path ends up as one shared constant.
	 */
	private static Tags.IOptionalNamedTag<Item> tag(String tagKey)
	{
		return ItemTags.createOptional(BlueSkies.locate(tagKey));
	}

	/**
	 * Has no body; a call only makes sure every constant above has been created.
	 */
	public static void init()
	{
	}

}
