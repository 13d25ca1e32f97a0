/*
 * Builds a fixed table that maps each small biome id to its BiomeData once, when the class is
 * first loaded. The static block describes each biome with a Builder chain ended by register(),
 * which stores the record in DATA at its id and rejects an id used twice. getData and getName only
 * read that table, and getData falls back to plains for any id outside it or left empty. land()
 * and ocean() choose the temperatures a biome starts with; the other Builder calls override single
 * shaping values.
 */
package com.zalrovia.blue_skies.world.biome_provider.biomes;

import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.HeightFuncs;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * The small int ids the biome provider works with, and the data behind each. Region grids are
 * baked into bytes, so every id is between 0 and 127.
 */
public class BiomeIds
{
	public enum Temperature
	{
		FROZEN, NEUTRAL, HOT;
	}

	/**
	 * Indexed directly by id, so the 128 slots give ids 0 to 127. Slots nothing registers stay
	 * null, and getData turns those into plains.
	 */
	private static final BiomeData[] DATA = new BiomeData[128];

	// Placeholders for a temperature alone, only seen when a pipeline stops before biomes are assigned
	public static final int FROZ = 0;
	public static final int NEUT = 1;
	public static final int HOTT = 2;

	// Vanilla
	public static final int PLAINS = 3;
	public static final int OCEAN = 4;
	public static final int DEEP_OCEAN = 5;

	// Everbright
	public static final int CALMING_SKIES = 10;
	public static final int BRIGHTLANDS = 11;
	public static final int SHALLOW_BRIGHTLANDS = 12;
	public static final int SLUSHLANDS = 13;
	public static final int FROSTBITTEN_FOREST = 14;
	public static final int FROSTBITTEN_FOREST_CLEARING = 15;
	public static final int SNOW_COVERED_PINES = 16;
	public static final int BRISK_MEADOW = 17;
	public static final int POLAR_HIGHLAND = 18;
	public static final int PEEKING_OCEAN = 19;
	public static final int DEEP_PEEKING_OCEAN = 20;
	public static final int BRUMBLE_FOREST = 21;
	public static final int MIDDAY_SHORE = 22;

	// Everdawn
	public static final int UNORTHODOX_VALLEY = 40;
	public static final int SHADED_WOODLANDS = 41;
	public static final int CRYSTAL_DUNES = 42;
	public static final int CRYSTAL_DUNES_SPIKES = 43;
	public static final int SUNSET_MAPLE_FOREST = 44;
	public static final int RISING_CREEK = 45;
	public static final int RISING_CREEK_EDGE = 46;
	public static final int MOONLIT_RESERVOIR = 47;
	public static final int CRYSTAL_ROUGHS = 48;
	public static final int SEARING_GRASSLAND = 49;
	public static final int CRESCENT_ORCHARD = 50;
	public static final int CRESCENT_ORCHARD_LAKE = 51;

	/**
	 * Static initializers run in source order, so DATA above is already allocated when this block
	 * calls register(). Declaring DATA below this block would leave it null here and register()
	 * would fail.
	 */
	static
	{
		land(FROZ, "minecraft:snowy_plains", Temperature.FROZEN).height(68, 8).register();
		land(NEUT, "minecraft:plains", Temperature.NEUTRAL).height(68, 8).register();
		land(HOTT, "minecraft:desert", Temperature.HOT).height(68, 8).register();

		land(PLAINS, "minecraft:plains", Temperature.NEUTRAL).height(68, 8).register();
		ocean(OCEAN, "minecraft:ocean").height(46, 8).register();
		ocean(DEEP_OCEAN, "minecraft:deep_ocean").height(30, 8).register();

		land(CALMING_SKIES, "blue_skies:calming_skies", Temperature.NEUTRAL).height(72, 18).valleys(10).register();
		land(BRIGHTLANDS, "blue_skies:brightlands", Temperature.NEUTRAL).height(68, 8).register();
		// The rim of the brightlands where it meets other biomes, lower so it slopes into them
		land(SHALLOW_BRIGHTLANDS, "blue_skies:brightlands", Temperature.NEUTRAL).alias(BRIGHTLANDS).height(64, 4).register();
		land(SLUSHLANDS, "blue_skies:slushlands", Temperature.FROZEN).height(66, 6).register();
		land(FROSTBITTEN_FOREST, "blue_skies:frostbitten_forest", Temperature.FROZEN).height(76, 22).valleys(12).register();
		land(FROSTBITTEN_FOREST_CLEARING, "blue_skies:frostbitten_forest_clearing", Temperature.FROZEN).height(74, 10).register();
		land(SNOW_COVERED_PINES, "blue_skies:snow_covered_pines", Temperature.FROZEN).height(80, 26).valleys(14).register();
		land(BRISK_MEADOW, "blue_skies:brisk_meadow", Temperature.NEUTRAL, Temperature.FROZEN).height(70, 10).register();
		land(POLAR_HIGHLAND, "blue_skies:polar_highland", Temperature.FROZEN).height(110, 40).valleys(20).points(30).steps(10.0, 0.3, 4).register();
		ocean(PEEKING_OCEAN, "blue_skies:peeking_ocean").height(46, 10).register();
		ocean(DEEP_PEEKING_OCEAN, "blue_skies:deep_peeking_ocean").height(30, 8).register();
		ocean(BRUMBLE_FOREST, "blue_skies:brumble_forest").height(36, 12).register();
		land(MIDDAY_SHORE, "blue_skies:midday_shore", Temperature.NEUTRAL).height(64, 2).register();

		// The only entry that replaces the default height function and chunk generation; every
		// other biome keeps the Builder's defaults.
		land(UNORTHODOX_VALLEY, "blue_skies:unorthodox_valley", Temperature.NEUTRAL).height(150, 50).valleys(30).heightFunc(HeightFuncs::unorthodoxHeightFunc).chunkGen(BiomeBasedChunkGen.UNORTHODX_VALLEY).register();
		land(SHADED_WOODLANDS, "blue_skies:shaded_woodlands", Temperature.NEUTRAL).height(74, 16).valleys(8).register();
		land(CRYSTAL_DUNES, "blue_skies:crystal_dunes", Temperature.HOT).height(70, 8).rough(6).register();
		land(CRYSTAL_DUNES_SPIKES, "blue_skies:crystal_dunes_spikes", Temperature.HOT).height(72, 10).points(25).register();
		land(SUNSET_MAPLE_FOREST, "blue_skies:sunset_maple_forest", Temperature.NEUTRAL).height(76, 20).valleys(10).register();
		land(RISING_CREEK, "blue_skies:rising_creek", Temperature.NEUTRAL, Temperature.HOT).height(54, 2).register();
		// The banks of the creek, between its bed and the land around it
		land(RISING_CREEK_EDGE, "blue_skies:rising_creek", Temperature.NEUTRAL, Temperature.HOT).alias(RISING_CREEK).height(62, 4).register();
		land(MOONLIT_RESERVOIR, "blue_skies:moonlit_reservoir", Temperature.NEUTRAL).height(68, 12).steps(12.0, 0.2, 6).register();
		land(CRYSTAL_ROUGHS, "blue_skies:crystal_roughs", Temperature.HOT).height(78, 24).points(10).rough(12).register();
		land(SEARING_GRASSLAND, "blue_skies:searing_grassland", Temperature.HOT).height(70, 8).register();
		land(CRESCENT_ORCHARD, "blue_skies:crescent_orchard", Temperature.NEUTRAL).height(72, 12).register();
		land(CRESCENT_ORCHARD_LAKE, "blue_skies:crescent_orchard_lake", Temperature.NEUTRAL).height(56, 4).register();
	}

	/**
	 * @return The data of the id. An id nothing was registered for reads as plains.
	 */
	public static BiomeData getData(int id)
	{
		// The range check comes before indexing, so bad ids give plains instead of an exception.
		// For example, getData(-1) and getData(200) both fail the check, and getData(30) finds an
		// empty slot; all three return DATA[PLAINS].
		BiomeData data = id >= 0 && id < DATA.length ? DATA[id] : null;
		// PLAINS is registered in the static block, so this fallback is never null once the class
		// has loaded.
		return data == null ? DATA[PLAINS] : data;
	}

	/**
	 * @return The registry name of the biome the id stands for.
	 */
	public static ResourceLocation getName(int id)
	{
		// Several ids can share one name. SHALLOW_BRIGHTLANDS, for example, returns
		// blue_skies:brightlands, the same as BRIGHTLANDS.
		return getData(id).name();
	}

	/**
	 * The varargs become the biome's temperature list as given. Calling it with no temperatures
	 * gives an empty list.
	 */
	private static Builder land(int id, String name, Temperature... temperatures)
	{
		return new Builder(id, name, false, temperatures);
	}

	private static Builder ocean(int id, String name)
	{
		// Oceans are listed for every temperature, so an ocean pixel can be given an ocean biome
		// whatever the temperature band is.
		return new Builder(id, name, true, Temperature.values());
	}

	/**
	 * Holds one biome's values until register(). Unset numeric values stay 0, which the record
	 * treats as "none" for valleys, points, steps and roughness. Height starts at 64. Each setter
	 * returns this so calls chain, and nothing reaches DATA until register() runs.
	 */
	private static class Builder
	{
		private final int id;
		private final String name;
		private final boolean ocean;
		private final List<Temperature> temperatures;
		private int alias;
		private int height = 64;
		private int variance;
		private int valleyDepth;
		private int pointiness;
		private double stepSeparation;
		private double stepNoiseThreshold;
		private int stepMaxHeight;
		private int roughness;
		private BiomeData.HeightFunc heightFunc = HeightFuncs::mainHeightFunc;
		private BiomeBasedChunkGen chunkGen = BiomeBasedChunkGen.DEFAULT;

		private Builder(int id, String name, boolean ocean, Temperature... temperatures)
		{
			this.id = id;
			this.name = name;
			this.ocean = ocean;
			// List.of copies the varargs into an immutable list and throws NullPointerException if
			// any temperature is null.
			this.temperatures = List.of(temperatures);
			// The alias defaults to the biome's own id, so a biome without alias() bakes into
			// itself. Only marker ids such as edges set a different one.
			this.alias = id;
		}

		private Builder alias(int alias)
		{
			this.alias = alias;
			return this;
		}

		/**
		 * Sets base height and noise variance together. For example, height(46, 8) gives an ocean
		 * floor that the main noise moves 8 blocks up or down from 46.
		 */
		private Builder height(int height, int variance)
		{
			this.height = height;
			this.variance = variance;
			return this;
		}

		private Builder valleys(int valleyDepth)
		{
			this.valleyDepth = valleyDepth;
			return this;
		}

		private Builder points(int pointiness)
		{
			this.pointiness = pointiness;
			return this;
		}

		/**
		 * Sets all three terrace values together. For example, steps(10.0, 0.3, 4) gives steps 10
		 * blocks apart, full terracing above noise 0.3 and a 4-block slope kept from each step.
		 */
		private Builder steps(double separation, double noiseThreshold, int maxHeight)
		{
			this.stepSeparation = separation;
			this.stepNoiseThreshold = noiseThreshold;
			this.stepMaxHeight = maxHeight;
			return this;
		}

		private Builder rough(int roughness)
		{
			this.roughness = roughness;
			return this;
		}

		private Builder heightFunc(BiomeData.HeightFunc heightFunc)
		{
			this.heightFunc = heightFunc;
			return this;
		}

		private Builder chunkGen(BiomeBasedChunkGen chunkGen)
		{
			this.chunkGen = chunkGen;
			return this;
		}

		private void register()
		{
			// A duplicate throws while the class is being initialized, so the first use of
			// BiomeIds fails with an ExceptionInInitializerError wrapping this message.
			if (DATA[this.id] != null)
				throw new IllegalStateException("Biome id " + this.id + " is used twice");
			// The name string, written as namespace:path, becomes a ResourceLocation only here. An
			// out-of-range id fails at DATA[this.id] on the check above, before this line runs.
			DATA[this.id] = new BiomeData(this.id, new ResourceLocation(this.name), this.alias, this.temperatures, this.ocean, this.height, this.variance, this.valleyDepth, this.pointiness, this.stepSeparation, this.stepNoiseThreshold, this.stepMaxHeight, this.roughness, this.heightFunc, this.chunkGen);
		}
	}
}
