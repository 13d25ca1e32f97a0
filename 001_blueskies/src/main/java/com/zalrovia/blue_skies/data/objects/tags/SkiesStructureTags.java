/*
 * Declares structure tag keys, each made by tag() from its path through BlueSkies.locate; calling
 * the empty init() loads the class and creates all of them.
 */
package com.zalrovia.blue_skies.data.objects.tags;

import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public class SkiesStructureTags
{
	public static void init()
	{
	}

	public static final TagKey<Structure> DUNGEONS = tag("dungeons");
	public static final TagKey<Structure> ON_BLINDING_MAPS = tag("on_blinding_maps");
	public static final TagKey<Structure> ON_NATURE_MAPS = tag("on_nature_maps");
	public static final TagKey<Structure> ON_POISON_MAPS = tag("on_poison_maps");
	public static final TagKey<Structure> ON_BUNKER_MAPS = tag("on_bunker_maps");
	public static final TagKey<Structure> GATEKEEPER_HOUSES = tag("gatekeeper_houses");
	public static final TagKey<Structure> TREE_DISALLOWED = tag("tree_disallowed");

	/**
	 * Builds a key in the structure registry; which structures each key covers is set by tag data,
	 * not here.
	 */
	private static TagKey<Structure> tag(String key)
	{
		return TagKey.create(Registries.STRUCTURE, BlueSkies.locate(key));
	}
}
