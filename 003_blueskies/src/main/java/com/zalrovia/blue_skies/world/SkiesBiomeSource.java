/*
 * Biome source that hands biome choice and terrain height queries to an AbstractBiomeProvider. The
 * constructor indexes the supplied biome set by resource location. That same map is what the
 * provider picks from and what m_274359_ streams as this source's biomes. Seed and cache-size
 * changes are forwarded unchanged to the provider. The biome search override skips the superclass
 * scan entirely when no listed biome can satisfy the predicate.
 */
package com.zalrovia.blue_skies.world;

import com.zalrovia.blue_skies.world.biome_provider.provider.AbstractBiomeProvider;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Climate;

public abstract class SkiesBiomeSource extends BiomeSource
{
	protected final HolderGetter<Biome> biomeRegistry;
	protected final int minY;
	protected final int height;
	protected final Map<ResourceLocation, Holder<Biome>> allBiomes;
	protected final AbstractBiomeProvider provider;

	public SkiesBiomeSource(HolderGetter<Biome> biomeRegistry, int minY, int height, HolderSet<Biome> biomes, AbstractBiomeProvider biomeProvider)
	{
		this.biomeRegistry = biomeRegistry;
		this.minY = minY;
		this.height = height;
		// Each holder must carry a key, or construction fails with IllegalArgumentException.
		// Collectors.toMap also throws IllegalStateException if two holders share a location.
		this.allBiomes = biomes.m_203614_().collect(Collectors.toMap(holder -> holder.m_203543_().orElseThrow(() -> new IllegalArgumentException("A biome in SkiesBiomeSource did not have a ResourceKey")).m_135782_(), Function.identity()));
		this.provider = biomeProvider;
	}

	/**
	 * Gets the biome at the given quart position (block position divided by 4),
	 * scaled back to block coordinates for the provider.
	 */
	@Override
	public Holder<Biome> m_203407_(int noiseX, int noiseY, int noiseZ, @Nullable Climate.Sampler climateSampler)
	{
		// All three quart coordinates are multiplied by 4, so quart (3, 16, -2) reaches the
		// provider as block (12, 64, -8).
		return this.provider.getBiome(this.biomeRegistry, allBiomes, noiseX * 4, noiseY * 4, noiseZ * 4);
	}

	public int getBiomeID(int x, int y, int z)
	{
		// Shifting right by 4 floors toward negative infinity, so block x = -1 lands in chunk -1
		// and x = 17 in chunk 1. The region still receives the full block x and z, and y is
		// ignored.
		return this.provider.getWorldRegion(new ChunkPos(x >> 4, z >> 4)).getBiome(x, z);
	}

	public int getHeight(int x, int z)
	{
		return this.provider.getHeight(x, z);
	}

	public HolderSet<Biome> biomeHolderSet()
	{
		// Copies the holders from m_207840_ into a direct holder set; List.copyOf rejects null
		// elements.
		return HolderSet.m_205800_(List.copyOf(this.m_207840_()));
	}

	@Override
	protected Stream<Holder<Biome>> m_274359_()
	{
		return this.allBiomes.values().stream();
	}

	public void setSeed(long seed)
	{
		this.provider.setSeed(seed);
	}

	public void updateBiomeProviderCache(int cacheSizeIn)
	{
		this.provider.updateCacheSize(cacheSizeIn);
	}

	@Override
	@Nullable
	public Pair<BlockPos, Holder<Biome>> m_213971_(int originX, int originY, int originZ, int range, int step, Predicate<Holder<Biome>> predicate, RandomSource rand, boolean useHeight, Climate.Sampler climate)
	{
		// The predicate is first tested against every holder from m_207840_. If none match, null
		// is returned at once without the superclass's positional search.
		return this.m_207840_().stream().anyMatch(predicate::test) ? super.m_213971_(originX, originY, originZ, range, step, predicate, rand, useHeight, climate) : null;
	}
}
