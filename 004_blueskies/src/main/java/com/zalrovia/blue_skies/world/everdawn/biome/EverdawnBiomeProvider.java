package com.zalrovia.blue_skies.world.everdawn.biome;

import com.zalrovia.blue_skies.world.SkyWorldManager;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;

/**
 * Lays the biomes of the Everdawn over the world in regions 256 blocks across. Which biome a region
 * gets depends on its coordinates and the world seed, so a world always looks the same.
 */
public class EverdawnBiomeProvider extends BiomeProvider
{
	private static final int REGION_SHIFT = 8;
	private final long seed;

	public EverdawnBiomeProvider(World world)
	{
		this.seed = world == null ? 0L : world.func_72905_C();
	}

	public Biome[] getBiomes()
	{
		return new Biome[] { SkyWorldManager.crystal_dunes, SkyWorldManager.shaded_woods, SkyWorldManager.sunset_maple_forest, SkyWorldManager.unorthodox_valley };
	}

	@Override
	public Biome func_180631_a(BlockPos pos)
	{
		Biome[] biomes = this.getBiomes();
		long x = pos.func_177958_n() >> REGION_SHIFT;
		long z = pos.func_177952_p() >> REGION_SHIFT;
		long h = this.seed ^ (x * 341873128712L) ^ (z * 132897987541L);
		h ^= h >>> 33;
		h *= 0xff51afd7ed558ccdL;
		h ^= h >>> 33;
		return biomes[(int) Math.floorMod(h, (long) biomes.length)];
	}
}
