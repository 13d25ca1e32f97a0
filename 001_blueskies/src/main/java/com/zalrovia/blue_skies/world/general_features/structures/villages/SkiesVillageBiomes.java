package com.zalrovia.blue_skies.world.general_features.structures.villages;

import java.util.Locale;

import javax.annotation.Nullable;

/**
 * The biomes that have their own village style. The lower case name is the folder of the village's
 * pieces, the key of its structure config and the name of its chest loot table.
 */
public enum SkiesVillageBiomes
{
	CALMING_SKIES, BRIGHTLANDS, SLUSHLANDS, SHADED_WOODLANDS, SUNSET_MAPLE_FOREST, CRYSTAL_DUNES;

	@Override
	public String toString()
	{
		return this.name().toLowerCase(Locale.ROOT);
	}

	/**
	 * @return The biome with the given lower case name, or null when there is none.
	 */
	@Nullable
	public static SkiesVillageBiomes from(String name)
	{
		for (SkiesVillageBiomes biome : values())
			if (biome.toString().equals(name))
				return biome;

		return null;
	}
}
