/*
 * Holds the biome-map pixel operations as shared constants. The neighbour rules fuzzEdges,
 * smoothEdges and removeLonely take a centre biome ID and its four neighbours and return the new
 * ID. When no agreeing group of neighbours settles the choice, they fall back to randomPixel.
 * Noise-driven steps are objects built from biome IDs and tuning numbers. The two sub-biome tables
 * feed ASSIGN_SUB_BIOMES, mapping a parent biome ID to a function from a noise value to either
 * that parent or a variant.
 */
package com.zalrovia.blue_skies.world.biome_provider.pixel_functions;

import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.AreaBiomeFunction;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.NoiseBiomeFunction;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome.AddBeachBiomeFunc;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome.AddEdgeBiomeFunc;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome.AddOceanBiomeFunc;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome.AddRiverBiomeFunc;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome.BiomesForTempBiomeFunc;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome.DeepOceanBiomeFunc;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome.SubBiomesBiomeFunc;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;

import net.minecraft.Util;

public class BiomeFuncs
{
	/**
	 * Each entry keeps its parent ID for middling noise values. DEEP_PEEKING_OCEAN turns into
	 * BRUMBLE_FOREST at both tails, so -0.9 and 0.9 give BRUMBLE_FOREST while 0.2 stays ocean.
	 */
	private static final Map<Integer, Function<Double, Integer>> LARGE_SUB_BIOMES = Util.make(new HashMap<>(), map ->
	{
		map.put(BiomeIds.DEEP_PEEKING_OCEAN, (noiseVal) -> 
		{
			return noiseVal < -0.835 || noiseVal > 0.835 ? BiomeIds.BRUMBLE_FOREST : BiomeIds.DEEP_PEEKING_OCEAN;	
		});
		
		map.put(BiomeIds.CRYSTAL_DUNES, (noiseVal) -> 
		{
			return noiseVal > 0.5 ? BiomeIds.CRYSTAL_DUNES_SPIKES : BiomeIds.CRYSTAL_DUNES;
		});
	});
	
	/**
	 * DEEP_PEEKING_OCEAN is a key here as well as in LARGE_SUB_BIOMES, but with a single upper
	 * threshold of 0.55 rather than two tails.
	 */
	private static final Map<Integer, Function<Double, Integer>> SMALL_SUB_BIOMES = Util.make(new HashMap<>(), map ->
	{
		map.put(BiomeIds.FROSTBITTEN_FOREST, (noiseVal) -> 
		{
			return noiseVal > 0.5 ? BiomeIds.FROSTBITTEN_FOREST_CLEARING : BiomeIds.FROSTBITTEN_FOREST;
		});

		map.put(BiomeIds.DEEP_PEEKING_OCEAN, (noiseVal) -> 
		{
			return noiseVal > 0.55 ? BiomeIds.BRUMBLE_FOREST : BiomeIds.DEEP_PEEKING_OCEAN;
		});
		
		map.put(BiomeIds.CRESCENT_ORCHARD, (noiseVal) -> 
		{
			return noiseVal > 0.56 ? BiomeIds.CRESCENT_ORCHARD_LAKE : BiomeIds.CRESCENT_ORCHARD;
		});
		

	});
	
	/**
	 * The method references work because these private methods take exactly (center, left, right,
	 * down, up, rand), matching the AreaBiomeFunction shape.
	 */
	public static final AreaBiomeFunction FUZZ_EDGES = BiomeFuncs::fuzzEdges;
	public static final AreaBiomeFunction SMOOTH_EDGES = BiomeFuncs::smoothEdges;
	public static final AreaBiomeFunction REMOVE_LONELY = BiomeFuncs::removeLonely;
	
	public static final NoiseBiomeFunction ASSIGN_BIOMES = new BiomesForTempBiomeFunc(BiomesForTempBiomeFunc.EXTREMES, 0.07);
	public static final NoiseBiomeFunction ASSIGN_SUB_BIOMES = new SubBiomesBiomeFunc(BiomeFuncs.LARGE_SUB_BIOMES, 0.018, BiomeFuncs.SMALL_SUB_BIOMES, 0.24);
	public static final NoiseBiomeFunction ADD_OCEAN = new AddOceanBiomeFunc(BiomeIds.PEEKING_OCEAN, 0.3, 0.1);
	public static final AreaBiomeFunction ADD_DEEP_OCEAN = new DeepOceanBiomeFunc.Add();
	public static final AreaBiomeFunction REMOVE_DEEP_OCEAN_EDGES = new DeepOceanBiomeFunc.RemoveEdges();
	public static final AreaBiomeFunction ADD_BRIGHT_BEACH = new AddBeachBiomeFunc(BiomeIds.MIDDAY_SHORE);
	public static final AreaBiomeFunction ADD_SHALLOW_BRIGHTLANDS = new AddEdgeBiomeFunc.Inner(BiomeIds.BRIGHTLANDS, BiomeIds.SHALLOW_BRIGHTLANDS);
	public static final NoiseBiomeFunction ADD_DAWN_RIVER = new AddRiverBiomeFunc(BiomeIds.RISING_CREEK, 0.017);
	public static final AreaBiomeFunction ADD_DAWN_RIVER_EDGE = new AddEdgeBiomeFunc.Outer(BiomeIds.RISING_CREEK, BiomeIds.RISING_CREEK_EDGE);
	
	/**
	 * Utility function to return one of four pixel values with a strict 25% chance each
	 */
	private static int randomPixel(int left, int right, int down, int up, Random rand)
	{
		// nextInt(4) yields 0 to 3 with equal chance, so the default branch stands for 3 and
		// returns up.
		return switch (rand.nextInt(4))
		{
			case 0 -> left;
			case 1 -> right;
			case 2 -> down;
			default -> up;
		};
	}

	/**
	 * Takes all four neighboring pixels (up, down, left, right). If they're all the same, use it for the new pixel. If they're any different, randomly pick one of them for the new pixel.
	 */
	private static int fuzzEdges(int center, int left, int right, int down, int up, Random rand)
	{
		// The centre survives only when all four neighbours match it. Otherwise a neighbour is
		// picked, so with centre 1 and neighbours 1, 1, 1, 2 the result is 1 three times in four
		// and 2 once in four.
		if (center == left && center == right && center == down && center == up)
		{
			return center;
		}

		return randomPixel(left, right, down, up, rand);
	}

	/**
	 * Take all four neighboring pixels (up, down, left, right). If two of them are the same, use it for the new pixel. Otherwise, randomly select on of the four.
	 */
	private static int smoothEdges(int center, int left, int right, int down, int up, Random rand)
	{
		// The centre is never read here. These first four checks let any three matching neighbours
		// win outright.
		if (right == down && down == up)
		{
			return right;
		}

		if (left == right && left == down)
		{
			return left;
		}

		if (left == right && left == up)
		{
			return left;
		}

		if (left == down && left == up)
		{
			return left;
		}

		// A matching pair wins only if the other two neighbours differ from each other. With left
		// 5, right 5, down 2 and up 3 the result is 5.
		if (left == right && down != up)
		{
			return left;
		}

		if (left == down && right != up)
		{
			return left;
		}

		if (left == up && right != down)
		{
			return left;
		}

		if (right == down && left != up)
		{
			return right;
		}

		if (right == up && left != down)
		{
			return right;
		}

		// Two tied pairs, such as left 5, right 5, down 2 and up 2, pass none of the checks and
		// land in randomPixel, giving 5 or 2 at even odds.
		return down == up && left != right ? down : randomPixel(left, right, down, up, rand);
	}

	/**
	 * This function works to remove single pixels that are different from those around it. Similar to smoothEdges() and fuzzEdges()
	 */
	private static int removeLonely(int center, int left, int right, int down, int up, Random rand)
	{
		// A pixel that matches even one neighbour is kept. The rules below only replace a centre
		// that differs from all four.
		if (center == left || center == right || center == down || center == up)
		{
			return center;
		}
		else
		{
			if (left == right && up == down && left == up && left != center)
			{
				return left;
			}

			if (left == right && left == down)
			{
				return left;
			}

			if (left == right && left == up)
			{
				return left;
			}

			if (down == up && down == left)
			{
				return down;
			}

			if (down == up && down == right)
			{
				return down;
			}

			// Opposite pairs are tested before adjacent ones, with left-right first. So with
			// centre 9, left 5, right 5, down 2 and up 2 the result is 5, never 2.
			if (left == right)
			{
				return left;
			}

			if (down == up)
			{
				return down;
			}

			if (left == up || left == down)
			{
				return left;
			}

			if (right == up || right == down)
			{
				return right;
			}
		
			return randomPixel(left, right, down, up, rand);
		}
	}
}
