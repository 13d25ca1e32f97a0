package com.zalrovia.blue_skies.world.biome_provider.pixel_functions.biome;

import com.zalrovia.blue_skies.world.biome_provider.pixel_functions.api.biome.AreaBiomeFunction;

import java.util.Random;

/**
 * Puts an edge biome where a biome borders something else. Each pass widens the edge by one
 * pixel, since the edge itself counts as the border for the next pass.
 */
public abstract class AddEdgeBiomeFunc implements AreaBiomeFunction
{
	protected final int biome;
	protected final int edgeBiome;

	/**
	 * @param biome     The biome the edge belongs to.
	 * @param edgeBiome The edge to place.
	 */
	public AddEdgeBiomeFunc(int biome, int edgeBiome)
	{
		this.biome = biome;
		this.edgeBiome = edgeBiome;
	}

	protected static boolean any(int value, int left, int right, int down, int up)
	{
		return left == value || right == value || down == value || up == value;
	}

	/**
	 * The edge eats into the biome: a pixel of the biome next to any other biome becomes edge.
	 */
	public static class Inner extends AddEdgeBiomeFunc
	{
		public Inner(int biome, int edgeBiome)
		{
			super(biome, edgeBiome);
		}

		@Override
		public int transformPixel(int center, int left, int right, int down, int up, Random rand)
		{
			if (center == this.biome && (left != this.biome || right != this.biome || down != this.biome || up != this.biome))
				return this.edgeBiome;

			return center;
		}
	}

	/**
	 * The edge grows out of the biome: a pixel of any other biome next to the biome or its edge
	 * becomes edge.
	 */
	public static class Outer extends AddEdgeBiomeFunc
	{
		public Outer(int biome, int edgeBiome)
		{
			super(biome, edgeBiome);
		}

		@Override
		public int transformPixel(int center, int left, int right, int down, int up, Random rand)
		{
			if (center != this.biome && center != this.edgeBiome && (any(this.biome, left, right, down, up) || any(this.edgeBiome, left, right, down, up)))
				return this.edgeBiome;

			return center;
		}
	}
}
