/*
 * Caches the numeric registry IDs of Blue Skies and ocean biomes in one shared instance, so layer
 * code can compare plain ints. Every field is resolved once, when an instance is built, through
 * BiomeUtil.getBiomeId. reset() builds a new instance and then has every BiomeMutationLayer
 * rebuild its map, because those maps hold IDs taken from the old instance. isOcean and
 * isShallowOcean always read the current instance.
 */
package com.zalrovia.blue_skies.world.util;

import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.util.BiomeUtil;
import com.zalrovia.blue_skies.world.general_layers.BiomeMutationLayer;
import com.zalrovia.structure_gel.registrars.BiomeRegistrar;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biomes;

public class BiomeIDs
{
	/**
	 * Built when the class first loads, and replaced only by reset().
	 */
	private static BiomeIDs instance = new BiomeIDs();

	/**
	 * Field initializers run in declaration order as part of construction, each turning a registry
	 * key into its int ID.
	 */
	public final int CALMING_SKIES = this.get(SkiesBiomes.CALMING_SKIES);
	public final int MIDDAY_SHORE = this.get(SkiesBiomes.MIDDAY_SHORE);
	public final int SLUSHLANDS = this.get(SkiesBiomes.SLUSHLANDS);
	public final int FROSTBITTEN_FOREST = this.get(SkiesBiomes.FROSTBITTEN_FOREST);
	public final int FROSTBITTEN_FOREST_CLEARING = this.get(SkiesBiomes.FROSTBITTEN_FOREST_CLEARING);
	public final int RISING_CREEK = this.get(SkiesBiomes.RISING_CREEK);
	public final int CRESCENT_ORCHARD = this.get(SkiesBiomes.CRESCENT_ORCHARD);
	public final int CRESCENT_ORCHARD_LAKE = this.get(SkiesBiomes.CRESCENT_ORCHARD_LAKE);
	public final int CRYSTAL_DUNES = this.get(SkiesBiomes.CRYSTAL_DUNES);
	public final int CRYSTAL_DUNES_SPIKES = this.get(SkiesBiomes.CRYSTAL_DUNES_SPIKES);
	public final int PEEKING_OCEAN = this.get(SkiesBiomes.PEEKING_OCEAN);
	public final int DEEP_PEEKING_OCEAN = this.get(SkiesBiomes.DEEP_PEEKING_OCEAN);
	public final int BRUMBLE_FOREST = this.get(SkiesBiomes.BRUMBLE_FOREST);

	public final int WARM_OCEAN = this.get(Biomes.field_203614_T);
	public final int DEEP_WARM_OCEAN = this.get(Biomes.field_203617_W);
	public final int LUKEWARM_OCEAN = this.get(Biomes.field_203615_U);
	public final int DEEP_LUKEWARM_OCEAN = this.get(Biomes.field_203618_X);
	public final int OCEAN = this.get(Biomes.field_76771_b);
	public final int DEEP_OCEAN = this.get(Biomes.field_150575_M);
	public final int COLD_OCEAN = this.get(Biomes.field_203616_V);
	public final int DEEP_COLD_OCEAN = this.get(Biomes.field_203619_Y);
	public final int FROZEN_OCEAN = this.get(Biomes.field_76776_l);
	public final int DEEP_FROZEN_OCEAN = this.get(Biomes.field_203620_Z);

	/**
	 * Overload for this mod's registrars; it looks up the ID by the registrar's key.
	 */
	private int get(BiomeRegistrar biome)
	{
		return BiomeUtil.getBiomeId(biome.getKey());
	}

	private int get(RegistryKey<Biome> biome)
	{
		return BiomeUtil.getBiomeId(biome);
	}

	public static BiomeIDs getInstance()
	{
		return instance;
	}

	public static void reset()
	{
		// The new instance must exist first so that the layers' rebuilt lambdas capture the new
		// IDs rather than the old ones.
		instance = new BiomeIDs();

		for (BiomeMutationLayer layer : BiomeMutationLayer.values())
			layer.reset();
	}

	public static boolean isOcean(int biome)
	{
		// BRUMBLE_FOREST counts as ocean, so a DEEP_PEEKING_OCEAN cell that
		// BiomeMutationLayer.SMALL mutated still passes this check.
		return biome == instance.PEEKING_OCEAN
				|| biome == instance.DEEP_PEEKING_OCEAN
				|| biome == instance.BRUMBLE_FOREST
				|| biome == instance.OCEAN
				|| biome == instance.DEEP_OCEAN
				|| biome == instance.WARM_OCEAN
				|| biome == instance.LUKEWARM_OCEAN
				|| biome == instance.COLD_OCEAN
				|| biome == instance.FROZEN_OCEAN
				|| biome == instance.DEEP_WARM_OCEAN
				|| biome == instance.DEEP_FROZEN_OCEAN
				|| biome == instance.DEEP_COLD_OCEAN
				|| biome == instance.DEEP_LUKEWARM_OCEAN;
	}

	public static boolean isShallowOcean(int biome)
	{
		// Leaves out every deep variant and BRUMBLE_FOREST, so this is a strict subset of isOcean.
		return biome == instance.PEEKING_OCEAN
				|| biome == instance.OCEAN
				|| biome == instance.WARM_OCEAN
				|| biome == instance.LUKEWARM_OCEAN
				|| biome == instance.COLD_OCEAN
				|| biome == instance.FROZEN_OCEAN;
	}
}
