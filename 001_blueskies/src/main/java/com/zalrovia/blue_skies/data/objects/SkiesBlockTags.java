/*
 * Declares the block tags the program checks against as shared static constants, each an optional
 * named tag whose id comes from BlueSkies.locate on a short path. Every constant is built when the
 * class is first initialised. Calling the empty init method triggers that initialisation, because
 * any static method call initialises the class.
 */
package com.zalrovia.blue_skies.data.objects;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.block.Block;
import net.minecraft.tags.BlockTags;
import net.minecraftforge.common.Tags;

public class SkiesBlockTags
{

	/**
	 * Only the path string decides which tag is read; the field name has no effect on it.
	 */
	public static final Tags.IOptionalNamedTag<Block> BOOKSHELVES = tag("bookshelves");
	public static final Tags.IOptionalNamedTag<Block> CRAFTING_TABLES = tag("crafting_tables");

	public static final Tags.IOptionalNamedTag<Block> LADDERS = tag("ladders");
	public static final Tags.IOptionalNamedTag<Block> VINES = tag("vines");

	/**
	 * Slash-separated paths nest tags in folders, so "logs/bluebright" is a tag under logs.
	 */
	public static final Tags.IOptionalNamedTag<Block> BLUEBRIGHT_LOGS = tag("logs/bluebright");
	public static final Tags.IOptionalNamedTag<Block> STARLIT_LOGS = tag("logs/starlit");
	public static final Tags.IOptionalNamedTag<Block> FROSTBRIGHT_LOGS = tag("logs/frostbright");
	public static final Tags.IOptionalNamedTag<Block> LUNAR_LOGS = tag("logs/lunar");
	public static final Tags.IOptionalNamedTag<Block> DUSK_LOGS = tag("logs/dusk");
	public static final Tags.IOptionalNamedTag<Block> MAPLE_LOGS = tag("logs/maple");
	public static final Tags.IOptionalNamedTag<Block> CHERRY_LOGS = tag("logs/cherry");
	public static final Tags.IOptionalNamedTag<Block> CRYSTALLIZED_LOGS = tag("logs/crystallized");

	/**
	 * These paths are singular ("cobblestone", "stone") although the constant names are plural;
	 * renaming a field does not change the tag it points to.
	 */
	public static final Tags.IOptionalNamedTag<Block> COBBLESTONES = tag("cobblestone");
	public static final Tags.IOptionalNamedTag<Block> STONES = tag("stone");

	public static final Tags.IOptionalNamedTag<Block> BLINDING_STONES = tag("dungeon/blinding");
	public static final Tags.IOptionalNamedTag<Block> POISON_STONES = tag("dungeon/poison");
	public static final Tags.IOptionalNamedTag<Block> NATURE_STONES = tag("dungeon/nature");
	public static final Tags.IOptionalNamedTag<Block> AQUATIC_STONES = tag("dungeon/aquatic");
	public static final Tags.IOptionalNamedTag<Block> LIFE_STONES = tag("dungeon/life");
	/**
	 * The item tags have no constant for dungeon/keystone, so this one exists only for blocks.
	 */
	public static final Tags.IOptionalNamedTag<Block> KEYSTONES = tag("dungeon/keystone");

	public static final Tags.IOptionalNamedTag<Block> ILLAGER_TELEPORTABLE = tag("dungeon/illager_teleportable");


	/**
	 * The ore and storage block groups use the same eight material names in the same order, which
	 * keeps each ore tag paired with its storage block tag.
	 */
	public static final Tags.IOptionalNamedTag<Block> MOONSTONE_ORES = tag("ores/moonstone");
	public static final Tags.IOptionalNamedTag<Block> PYROPE_ORES = tag("ores/pyrope");
	public static final Tags.IOptionalNamedTag<Block> DIOPSIDE_ORES = tag("ores/diopside");
	public static final Tags.IOptionalNamedTag<Block> AQUITE_ORES = tag("ores/aquite");
	public static final Tags.IOptionalNamedTag<Block> CHAROITE_ORES = tag("ores/charoite");
	public static final Tags.IOptionalNamedTag<Block> HORIZONITE_ORES = tag("ores/horizonite");
	public static final Tags.IOptionalNamedTag<Block> FALSITE_ORES = tag("ores/falsite");
	public static final Tags.IOptionalNamedTag<Block> VENTIUM_ORES = tag("ores/ventium");

	public static final Tags.IOptionalNamedTag<Block> MOONSTONE_BLOCKS = tag("storage_blocks/moonstone");
	public static final Tags.IOptionalNamedTag<Block> PYROPE_BLOCKS = tag("storage_blocks/pyrope");
	public static final Tags.IOptionalNamedTag<Block> DIOPSIDE_BLOCKS = tag("storage_blocks/diopside");
	public static final Tags.IOptionalNamedTag<Block> AQUITE_BLOCKS = tag("storage_blocks/aquite");
	public static final Tags.IOptionalNamedTag<Block> CHAROITE_BLOCKS = tag("storage_blocks/charoite");
	public static final Tags.IOptionalNamedTag<Block> HORIZONITE_BLOCKS = tag("storage_blocks/horizonite");
	public static final Tags.IOptionalNamedTag<Block> FALSITE_BLOCKS = tag("storage_blocks/falsite");
	public static final Tags.IOptionalNamedTag<Block> VENTIUM_BLOCKS = tag("storage_blocks/ventium");

	/**
	 * createOptional gives an optional tag, so a path with no tag data behaves as an empty tag
	 * instead of stopping loading.
	 */
	private static Tags.IOptionalNamedTag<Block> tag(String tagKey)
	{
		return BlockTags.createOptional(BlueSkies.locate(tagKey));
	}

	/**
	 * Empty on purpose of the call alone: invoking it only forces the static fields above to be
	 * created if they have not been already.
	 */
	public static void init()
	{
	}

}
