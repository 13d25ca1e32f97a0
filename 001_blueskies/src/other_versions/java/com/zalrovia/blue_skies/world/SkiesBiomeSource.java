/*
 * Adapts an AbstractBiomeProvider to a BiomeSource. It keeps the allowed biome holders keyed by
 * their location and delegates biome choice, integer biome IDs, surface height, seeding and cache
 * sizing to the provider. The chunk generator reaches it through getHeight, getBiomeID and
 * setSeed.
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
		// Throws when a holder has no key, and Collectors.toMap also throws if two holders share a
		// location.
		this.allBiomes = biomes.stream().collect(Collectors.toMap(h -> h.unwrapKey().orElseThrow(() -> new IllegalArgumentException("A biome in SkiesBiomeSource did not have a ResourceKey")).location(), Function.identity()));
		this.provider = biomeProvider;
	}

	@Override
	public Holder<Biome> getNoiseBiome(int x, int y, int z, @Nullable Climate.Sampler climateSampler)
	{
		// Noise biome coordinates are in quarter-blocks, so they are multiplied by 4 to become
		// block coordinates: quart 10 becomes block 40. The climate sampler is ignored.
		return this.provider.getBiome(this.biomeRegistry, this.allBiomes, x * 4, y * 4, z * 4);
	}

	public int getBiomeID(int x, int y, int z)
	{
		// The region is chosen by the chunk containing the block; the arithmetic shift floors, so
		// x = -1 lands in chunk -1. Y is not used.
		return this.provider.getWorldRegion(new ChunkPos(x >> 4, z >> 4)).getBiome(x, z);
	}

	public int getHeight(int x, int z)
	{
		return this.provider.getHeight(x, z);
	}

	public HolderSet<Biome> biomeHolderSet()
	{
		return HolderSet.direct(List.copyOf(this.possibleBiomes()));
	}

	@Override
	protected Stream<Holder<Biome>> collectPossibleBiomes()
	{
		return this.allBiomes.values().stream();
	}

	public void setSeed(long seed)
	{
		this.provider.setSeed(seed);
	}

	public void updateBiomeProviderCache(int playerCount, int perPlayerCount)
	{
		this.provider.updateCacheSize(playerCount, perPlayerCount);
	}

	@Override
	@Nullable
	public Pair<BlockPos, Holder<Biome>> findBiomeHorizontal(int originX, int originY, int originZ, int range, int step, Predicate<Holder<Biome>> predicate, RandomSource rand, boolean checkBlocks, Climate.Sampler climateSampler)
	{
		// When no possible biome matches the predicate, this returns null at once instead of
		// running the area search.
		return this.possibleBiomes().stream().anyMatch(predicate::test) ? super.findBiomeHorizontal(originX, originY, originZ, range, step, predicate, rand, checkBlocks, climateSampler) : null;
	}
}
