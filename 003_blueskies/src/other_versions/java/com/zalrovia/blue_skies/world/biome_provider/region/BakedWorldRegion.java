/*
 * Flattens a biome grid and a height grid, which must share one scale, into arrays and answers
 * point lookups from them. The constructor bakes both regions, copies their square grids into
 * x-major byte and short arrays, and stores the scale divided by 1024 as the coordinate factor.
 * Each lookup multiplies the coordinates by that factor, floors them, and masks them into the
 * grid.
 */
package com.zalrovia.blue_skies.world.biome_provider.region;

public class BakedWorldRegion {
	private final double coordScale;

	private final int biomeSize;
	private final byte[] biomes;

	private final int heightSize;
	private final short[] heights;

	public BakedWorldRegion(BiomeRegion biomeRegion, HeightRegion heightRegion) {
		// Both grids are read with the one shared coordScale, so regions with differing scales are
		// rejected.
		if (biomeRegion.scale != heightRegion.scale)
			throw new IllegalStateException("The BiomeRegion has a different scale than the HeightRegion at x=" + biomeRegion.regionX * 1024 + " z=" + biomeRegion.regionZ * 1024);
		biomeRegion.bake();
		heightRegion.bake();
		// For example, a scale of 512 gives 0.5, so x=7 floors to 3 and x=-1 floors to -1.
		this.coordScale = biomeRegion.scale / 1024.0;

		int[][] biomes = biomeRegion.getData();
		this.biomeSize = biomes.length;
		this.biomes = new byte[biomeSize * biomeSize];
		for (int x = 0; x < biomeSize; ++x) {
			for (int z = 0; z < biomeSize; ++z) {
				// Cell (x, z) lands at x*size+z, with the width taken from the outer array length,
				// so the grid is treated as square.
				this.biomes[(x * biomeSize + z)] = (byte) biomes[x][z];
			}
		}

		int[][] heights = heightRegion.getData();
		this.heightSize = heights.length;
		this.heights = new short[heightSize * heightSize];
		for (int x = 0; x < heightSize; ++x) {
			for (int z = 0; z < heightSize; ++z) {
				this.heights[(x * heightSize + z)] = (short) heights[x][z];
			}
		}
	}

	public int getBiome(int x, int z) {
		return this.getWithinScale(this.biomes, this.biomeSize, x, z);
	}

	public int getHeight(int x, int z) {
		return this.getWithinScale(this.heights, this.heightSize, x, z);
	}

	private byte getWithinScale(byte[] data, int size, int x, int z) {
		// At a factor of 1.0 the coordinates are used as given.
		if (this.coordScale != 1.0) {
			x = (int) Math.floor((double) x * coordScale);
			z = (int) Math.floor((double) z * coordScale);
		}
		// size is a power of two, so masking wraps the coordinates into the region
		final int s = size - 1;
		// With size 16, s is 15, so x=-1 wraps to row 15.
		return data[(x & s) * size + (z & s)];
	}

	private short getWithinScale(short[] data, int size, int x, int z) {
		if (this.coordScale != 1.0) {
			x = (int) Math.floor((double) x * coordScale);
			z = (int) Math.floor((double) z * coordScale);
		}
		final int s = size - 1;
		return data[(x & s) * size + (z & s)];
	}
}
