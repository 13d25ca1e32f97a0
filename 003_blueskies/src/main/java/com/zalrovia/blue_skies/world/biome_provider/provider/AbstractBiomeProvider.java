/*
 * Maps block positions to biome ids and terrain heights for one dimension by baking regions of
 * 64×64 chunks and caching them. Subclasses supply the land and ocean biome lists and the ordered
 * biome and height passes. On a cache miss, getWorldRegion runs those passes, and getBiome and
 * getHeight read the baked region. Per-temperature biome tables are built once in the constructor.
 * The noise fields stay null until setSeed is first called, and a static list of level keys lets
 * the static updateCacheSize reach each tracked level's biome source.
 */
package com.zalrovia.blue_skies.world.biome_provider.provider;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.world.SkiesBiomeSource;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds.Temperature;
import com.zalrovia.blue_skies.world.biome_provider.region.BakedWorldRegion;
import com.zalrovia.blue_skies.world.biome_provider.region.BiomeRegion;
import com.zalrovia.blue_skies.world.biome_provider.region.HeightRegion;

import it.unimi.dsi.fastutil.longs.Long2ObjectLinkedOpenHashMap;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.synth.PerlinSimplexNoise;

public abstract class AbstractBiomeProvider
{
	/**
	 * Per-temperature biome id tables filled by bakeBiomeTemps. No entry is ever empty, so
	 * getBiomeForTemp can index them without a length check.
	 */
	private final EnumMap<Temperature, int[]> landBiomes = new EnumMap<>(Temperature.class);
	private final EnumMap<Temperature, int[]> oceanBiomes = new EnumMap<>(Temperature.class);

	public final int minY;
	public final int maxY;

	/**
	 * Baked regions keyed by the region position, in least-recently-used order: the head is
	 * evicted first and hits are moved to the tail.
	 */
	private final Long2ObjectLinkedOpenHashMap<BakedWorldRegion> cache;

	private static final int BASE_CACHE_SIZE = 7;

	/**
	 * Upper bound on cached regions. A change takes effect only at the next insertion, because
	 * eviction runs only after a new region is put.
	 */
	private int cacheSize = BASE_CACHE_SIZE;

	public Long seed = null;

	public PerlinSimplexNoise noiseA = null;
	public PerlinSimplexNoise noiseB = null;
	public PerlinSimplexNoise noiseC = null;

	/**
	 * Static and shared by every provider instance; each level key is stored once no matter how
	 * many providers are built for it.
	 */
	private static final List<ResourceKey<Level>> TRACKED_LEVELS = new ArrayList<>(2);

	public AbstractBiomeProvider(ResourceKey<Level> level, int minY, int height)
	{
		if (!TRACKED_LEVELS.contains(level))
			TRACKED_LEVELS.add(level);

		this.minY = minY;
		// Exclusive top of the build range, e.g. minY -64 with height 384 gives maxY 320.
		this.maxY = height + minY;

		this.cache = new Long2ObjectLinkedOpenHashMap<>();

		// These abstract getters run inside the superclass constructor, before subclass fields are
		// initialised, so overrides must not depend on such fields.
		this.bakeBiomeTemps(this.getLandBiomes(), this.landBiomes);
		this.bakeBiomeTemps(this.getOceanBiomes(), this.oceanBiomes);
	}

	public abstract int[] getLandBiomes();
	public abstract int[] getOceanBiomes();

	public void bakeBiomeTemps(int[] biomes, EnumMap<Temperature, int[]> finalMap)
	{
		if (biomes.length == 0) throw new IllegalStateException("The biomes array was empty. At least one ocean and land biome must be defined, even if they are not normally used.");

		var biomeMap = new EnumMap<Temperature, List<Integer>>(Temperature.class);

		for (var temp : Temperature.values())
			biomeMap.put(temp, new ArrayList<>());

		// A biome with several temperatures lands in several lists, and a biome listed twice in
		// the input is added twice, which doubles its chance in getBiomeForTemp.
		for (int biome : biomes)
			for (var biomeTemp : BiomeIds.getData(biome).temperatures())
				biomeMap.get(biomeTemp).add(biome);

		for (var temp : Temperature.values())
		{
			var biomesForTemp = biomeMap.get(temp);
			// A temperature with no matching biome falls back to the whole input array, e.g. [A,
			// B] with A only WARM and B only COLD gives every other temperature [A, B].
			finalMap.put(temp, biomesForTemp.isEmpty() ? biomes : biomesForTemp.stream().mapToInt(i -> i).toArray());
		}
	}

	/**
	 * The majority of the actual logic is done here.
	 * This method does the following:
	 * <ul>
	 * <li>Check cache for the region position.</li>
	 * <li>Bake biomes by running the region through the provider's biome transforms.</li>
	 * <li>Bake heights by running the region through the provider's height transforms.</li>
	 * <li>Create, cache and return a new BakedWorldRegion with the baked biomes and heights.</li>
	 * </ul>
	 *
	 * @param chunkPos The position of the chunk.
	 * @return The BakedWorldRegion containing the chunk.
	 */
	public BakedWorldRegion getWorldRegion(ChunkPos chunkPos)
	{
		// Each region covers 64x64 chunks
		int regionX = (int) Math.floor(chunkPos.f_45578_ / 64D);
		// Math.floor keeps negative chunks in the right region: chunk -1 gives floor(-1/64) = -1,
		// where integer division would give 0 and merge two regions.
		int regionZ = (int) Math.floor(chunkPos.f_45579_ / 64D);

		long pos = ChunkPos.m_45589_(regionX, regionZ);

		// The whole lookup and build runs under the cache lock, so concurrent callers for a
		// missing region wait rather than bake it twice, at the cost of serialising all lookups.
		synchronized (this.cache)
		{
			// A hit is moved to the tail, which makes it the last candidate for eviction.
			var worldRegion = this.cache.getAndMoveToLast(pos);

			if (worldRegion != null)
				return worldRegion;
			else
			{
				worldRegion = timeBench("Calculating", () -> {
					BiomeRegion biomeRegion = timeBench("  Biomes", () -> {
						BiomeRegion bRegion = new BiomeRegion(this, regionX, regionZ, 4);
						this.transformBiomes(bRegion);
						return bRegion;
					});

					HeightRegion heightRegion = timeBench("  Heights", () -> {
						// Built after the biome passes so that it takes the biome region's final
						// scale and can read its finished biomes.
						HeightRegion hRegion = new HeightRegion(this, regionX, regionZ, biomeRegion.getScale(), biomeRegion);
						this.transformHeights(hRegion);
						return hRegion;
					});

					return new BakedWorldRegion(biomeRegion, heightRegion);
				});

				// New entries go to the tail; the loop below then trims from the head until the
				// size is at most cacheSize.
				this.cache.put(pos, worldRegion);

				// evict the oldest entries once the cache exceeds its size
				while (this.cache.size() > this.cacheSize)
					this.cache.removeFirst();

				return worldRegion;
			}
		}
	}

	private <T> T timeBench(String label, Supplier<T> runner)
	{
		// Returns the supplier's result as is, so the nested calls above simply run in order:
		// biomes first, then heights.
		var t = runner.get();

		return t;
	}

	public abstract void transformBiomes(BiomeRegion region);
	public abstract void transformHeights(HeightRegion region);

	public int getBiomeForTemp(Temperature temp, boolean isOcean, Random rand)
	{
		var biomes = isOcean ? this.oceanBiomes.get(temp) : this.landBiomes.get(temp);
		// Uniform pick from the baked table; the array is never empty because of the fallback in
		// bakeBiomeTemps.
		return biomes[rand.nextInt(biomes.length)];
	}

	public Holder<Biome> getBiome(HolderGetter<Biome> registry, Map<ResourceLocation, Holder<Biome>> allBiomes, int x, int y, int z)
	{
		// Arithmetic shift floors toward negative infinity, so block -1 maps to chunk -1, not 0.
		var chunkPos = new ChunkPos(x >> 4, z >> 4);
		var biome = allBiomes.get(BiomeIds.getName(this.getWorldRegion(chunkPos).getBiome(x, z)));

		if (biome == null)
		{
			BlueSkies.LOGGER.warn("Blue Skies found an invalid biome at chunk ({}, {}) using {}", chunkPos.f_45578_, chunkPos.f_45579_, this.getClass().getCanonicalName());
			// An id with no entry in allBiomes is logged and replaced with a fixed biome fetched
			// from the registry, so generation continues.
			return registry.m_255043_(Biomes.f_48202_);
		}

		return biome;
	}

	public int getHeight(int x, int z)
	{
		return this.getWorldRegion(new ChunkPos(new BlockPos(x, 0, z))).getHeight(x, z);
	}

	public void setSeed(long seed)
	{
		// Only the first call takes effect; later seeds are ignored and the noise fields keep
		// their first values.
		if (this.seed == null)
		{
			this.seed = seed;

			// The three generators use seed, seed + 10 and seed + 20, so they differ from each
			// other while still depending on the world seed.
			this.noiseA = new PerlinSimplexNoise(WorldgenRandom.Algorithm.LEGACY.m_224687_(seed), List.of(0));
			this.noiseB = new PerlinSimplexNoise(WorldgenRandom.Algorithm.LEGACY.m_224687_(seed + 10), List.of(0));
			this.noiseC = new PerlinSimplexNoise(WorldgenRandom.Algorithm.LEGACY.m_224687_(seed + 20), List.of(0));
		}
	}

	public static void updateCacheSize(MinecraftServer server)
	{
		for (var levelKey : TRACKED_LEVELS)
		{
			ServerLevel level = server.m_129880_(levelKey);
			BiomeSource biomeSource = level.m_7726_().m_8481_().m_62218_();

			// Levels whose biome source is not a SkiesBiomeSource are skipped.
			if (biomeSource instanceof SkiesBiomeSource skiesBiomeSource)
			{
				skiesBiomeSource.updateBiomeProviderCache(level.m_6907_().size());
			}
		}
	}

	/**
	 * Scales the region cache with the number of players, keeping at least the base size.
	 *
	 * @param playerCount The current amount of players in a level.
	 */
	public void updateCacheSize(int playerCount)
	{
		// Zero or one player gives 7 regions, and 3 players give 21.
		this.cacheSize = Math.max(playerCount, 1) * BASE_CACHE_SIZE;
	}
}
