// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.biome_dictionary;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * The biome groups, by name.
 */
public class BiomeDictionary
{
	private static final Map<ResourceLocation, BiomeType> TYPES = new LinkedHashMap<>();

	public static BiomeType register(BiomeType type)
	{
		TYPES.put(type.getRegistryName(), type);
		return type;
	}

}
