/*
 * Creates the biome instances for both dimensions and registers the two dimension types as static
 * fields, so all of it runs the first time the class is loaded. The biome providers build their
 * arrays from these shared instances. Each dimension type takes its id from SkiesConfig at that
 * moment, so changing the config afterwards does not move an id that is already registered.
 */
package com.zalrovia.blue_skies.world;

import com.zalrovia.blue_skies.SkiesConfig;
import com.zalrovia.blue_skies.world.everbright.EverbrightWorldProvider;
import com.zalrovia.blue_skies.world.everbright.biome.BiomeBrightlands;
import com.zalrovia.blue_skies.world.everbright.biome.BiomeCalmingSkies;
import com.zalrovia.blue_skies.world.everbright.biome.BiomePaleSwamplands;
import com.zalrovia.blue_skies.world.everbright.biome.BiomePeekingOceans;
import com.zalrovia.blue_skies.world.everbright.biome.BiomeVibrantJungle;
import com.zalrovia.blue_skies.world.everdawn.EverdawnWorldProvider;
import com.zalrovia.blue_skies.world.everdawn.biome.BiomeCrystalDunes;
import com.zalrovia.blue_skies.world.everdawn.biome.BiomeShadedWoods;
import com.zalrovia.blue_skies.world.everdawn.biome.BiomeSunsetMapleForest;
import com.zalrovia.blue_skies.world.everdawn.biome.BiomeUnorthodoxValley;

import net.minecraft.world.DimensionType;
import net.minecraft.world.biome.Biome;

/**
 * The two dimensions of the 1.12 version and the biomes they are made of.
 */
public class SkyWorldManager
{
	/**
	 * The five Everbright biomes, the set that EverbrightBiomeProvider chooses among.
	 */
	public static final Biome brightlands = new BiomeBrightlands();
	public static final Biome calming_skies = new BiomeCalmingSkies();
	public static final Biome pale_swamplands = new BiomePaleSwamplands();
	public static final Biome peeking_oceans = new BiomePeekingOceans();
	public static final Biome vibrant_jungle = new BiomeVibrantJungle();

	/**
	 * The four Everdawn biomes, chosen among by EverdawnBiomeProvider.
	 */
	public static final Biome crystal_dunes = new BiomeCrystalDunes();
	public static final Biome shaded_woods = new BiomeShadedWoods();
	public static final Biome sunset_maple_forest = new BiomeSunsetMapleForest();
	public static final Biome unorthodox_valley = new BiomeUnorthodoxValley();

	/**
	 * Each registration links a configured id to its world provider class.
	 */
	public static final DimensionType everbright_dimension_type = DimensionType.register("everbright", "_everbright", SkiesConfig.dimension.everbright_dimension_id, EverbrightWorldProvider.class, false);
	public static final DimensionType everdawn_dimension_type = DimensionType.register("everdawn", "_everdawn", SkiesConfig.dimension.everdawn_dimension_id, EverdawnWorldProvider.class, false);
}
