/*
 * Defines biome dictionary types for the mod's two dimensions; each is created from a
 * mod-namespaced key, registered, and then filled with biomes or linked to parent types. Static
 * fields initialize in textual order, so a type named in parents(...) must be declared above the
 * field that uses it, or it would still be null at that point. The two dimension-wide types at the
 * end take the location sets that SkiesBiomes.register fills.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.structure_gel.biome_dictionary.BiomeDictionary;
import com.zalrovia.structure_gel.biome_dictionary.BiomeType;

public class SkiesBiomeDict
{
	public static final BiomeType EVERBRIGHT_DEEP_OCEAN = register(create("everbright_deep_ocean")).biomes(SkiesBiomes.DEEP_PEEKING_OCEAN, SkiesBiomes.BRUMBLE_FOREST);

	public static final BiomeType EVERBRIGHT_OCEAN = register(create("everbright_ocean")).biomes(SkiesBiomes.PEEKING_OCEAN).parents(EVERBRIGHT_DEEP_OCEAN);

	public static final BiomeType BRIGHTLANDS = register(create("brightlands")).biomes(SkiesBiomes.BRIGHTLANDS);

	public static final BiomeType SNOW_COVERED_PINES = register(create("snow_covered_pines")).biomes(SkiesBiomes.SNOW_COVERED_PINES);
	public static final BiomeType CALMING_SKIES = register(create("calming_skies")).biomes(SkiesBiomes.CALMING_SKIES);
	public static final BiomeType POLAR_HIGHLAND = register(create("polar_highland")).biomes(SkiesBiomes.POLAR_HIGHLAND);
	public static final BiomeType BRISK_MEADOW = register(create("brisk_meadow")).biomes(SkiesBiomes.BRISK_MEADOW);
	public static final BiomeType SLUSHLANDS = register(create("slushlands")).biomes(SkiesBiomes.SLUSHLANDS);
	public static final BiomeType FROSTBITTEN_FOREST = register(create("frostbitten_forest")).biomes(SkiesBiomes.FROSTBITTEN_FOREST, SkiesBiomes.FROSTBITTEN_FOREST_CLEARING);

	/**
	 * This type has no biomes of its own; it only groups three existing types as parents.
	 */
	public static final BiomeType EVERBRIGHT_SNOWY = register(create("everbright_snowy")).parents(BRIGHTLANDS, SNOW_COVERED_PINES, FROSTBITTEN_FOREST);

	public static final BiomeType EVERDAWN_RIVER = register(create("everdawn_river")).biomes(SkiesBiomes.RISING_CREEK);

	public static final BiomeType CRYSTAL_DUNES = register(create("crystal_dunes")).biomes(SkiesBiomes.CRYSTAL_DUNES, SkiesBiomes.CRYSTAL_DUNES_SPIKES);
	public static final BiomeType CRYSTAL_ROUGHS = register(create("crystal_roughs")).biomes(SkiesBiomes.CRYSTAL_ROUGHS);
	public static final BiomeType SHADED_WOODLANDS = register(create("shaded_woodlands")).biomes(SkiesBiomes.SHADED_WOODLANDS);
	public static final BiomeType UNORTHODOX_VALLEY = register(create("unorthodox_valley")).biomes(SkiesBiomes.UNORTHODOX_VALLEY);
	public static final BiomeType SUNSET_MAPLE_FOREST = register(create("sunset_maple_forest")).biomes(SkiesBiomes.SUNSET_MAPLE_FOREST);
	public static final BiomeType SEARING_GRASSLAND = register(create("searing_grassland")).biomes(SkiesBiomes.SEARING_GRASSLAND);
	public static final BiomeType CRESCENT_ORCHARD = register(create("crescent_orchard")).biomes(SkiesBiomes.CRESCENT_ORCHARD, SkiesBiomes.CRESCENT_ORCHARD_LAKE);
	public static final BiomeType MOONLIT_RESERVOIR = register(create("moonlit_reservoir")).biomes(SkiesBiomes.MOONLIT_RESERVOIR);

	/**
	 * EVERBRIGHT_LOCATIONS gains entries only when SkiesBiomes.register runs during the biome
	 * registry event, so what it holds at this point depends on whether that event has already
	 * happened.
	 */
	public static final BiomeType EVERBRIGHT = register(create("everbright")).addBiomes(SkiesBiomes.EVERBRIGHT_LOCATIONS);

	public static final BiomeType EVERDAWN = register(create("everdawn")).addBiomes(SkiesBiomes.EVERDAWN_LOCATIONS);

	/**
	 * Calling this forces the class to initialize, which runs every register call above; the body
	 * itself does nothing.
	 */
	public static void init()
	{

	}

	private static BiomeType create(String key)
	{
		return BiomeType.create(BlueSkies.locate(key));
	}

	/**
	 * Returns whatever BiomeDictionary.register returns, so the biomes and parents calls chain on
	 * that result.
	 */
	private static BiomeType register(BiomeType type)
	{
		return BiomeDictionary.register(type);
	}
}
