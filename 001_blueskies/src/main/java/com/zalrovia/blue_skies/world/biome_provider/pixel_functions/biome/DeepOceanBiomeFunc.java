package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome;

import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.AreaBiomeFunction;

import java.util.Map;
import java.util.Random;

/**
 * Deep oceans, in the middle of their shallow counterparts.
 */
public class DeepOceanBiomeFunc
{
	/**
	 * Each ocean and the deep ocean that forms inside it.
	 */
	public static final Map<Integer, Integer> DEEP_OCEANS = Map.of(BiomeIds.OCEAN, BiomeIds.DEEP_OCEAN, BiomeIds.PEEKING_OCEAN, BiomeIds.DEEP_PEEKING_OCEAN);

	private static boolean isDeep(int biome)
	{
		return DEEP_OCEANS.containsValue(biome);
	}

	private static int shallowOf(int deep)
	{
		for (Map.Entry<Integer, Integer> entry : DEEP_OCEANS.entrySet())
			if (entry.getValue() == deep)
				return entry.getKey();
		return deep;
	}

	/**
	 * An ocean pixel with ocean on all four sides becomes deep.
	 */
	public static class Add implements AreaBiomeFunction
	{
		@Override
		public int transformPixel(int center, int left, int right, int down, int up, Random rand)
		{
			Integer deep = DEEP_OCEANS.get(center);

			if (deep != null && isOceanOrDeep(left) && isOceanOrDeep(right) && isOceanOrDeep(down) && isOceanOrDeep(up))
				return deep;

			return center;
		}

		private static boolean isOceanOrDeep(int biome)
		{
			return DEEP_OCEANS.containsKey(biome) || isDeep(biome);
		}
	}

	/**
	 * A deep pixel next to anything that isn't deep goes back to its shallow ocean, pulling the
	 * deep ocean one pixel further away from the shore each pass.
	 */
	public static class RemoveEdges implements AreaBiomeFunction
	{
		@Override
		public int transformPixel(int center, int left, int right, int down, int up, Random rand)
		{
			if (isDeep(center) && !(isDeep(left) && isDeep(right) && isDeep(down) && isDeep(up)))
				return shallowOf(center);

			return center;
		}
	}
}
