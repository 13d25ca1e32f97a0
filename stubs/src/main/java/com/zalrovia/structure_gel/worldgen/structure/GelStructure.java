// Stand-in for the maker's library Structure Gel: only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.worldgen.structure;

import com.mojang.serialization.Codec;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.StructureSeparationSettings;

// A structure that carries its own spacing, chance, dimensions and spawns.
public abstract class GelStructure<C extends net.minecraft.world.gen.feature.IFeatureConfig> extends Structure<C>
{
	private final Map<EntityClassification, List<MobSpawnInfo.Spawners>> spawns = new EnumMap<>(EntityClassification.class);

	public GelStructure(Codec<C> codec)
	{
		super(codec);
	}

	// This structure as a registry of the later game holds it, found by its name
	@SuppressWarnings("rawtypes")
	public net.minecraft.world.level.levelgen.structure.Structure get(net.minecraft.core.Registry<net.minecraft.world.level.levelgen.structure.Structure> registry)
	{
		return this.getRegistryName() == null ? null : registry.get(new net.minecraft.resources.ResourceLocation(this.getRegistryName().toString()));
	}

	public int getSpacing()
	{
		return 1;
	}

	public int getOffset()
	{
		return 0;
	}

	public double getProbability()
	{
		return 1.0D;
	}

	// The salt of the placement grid, taken from the name so that each structure has its own.
	public int getSeed()
	{
		return this.getRegistryName() == null ? 0 : this.getRegistryName().hashCode();
	}

	public Set<ResourceLocation> getValidDimensions()
	{
		return Set.of();
	}

	public StructureSeparationSettings getSeparationSettings()
	{
		return new StructureSeparationSettings(this.getSpacing(), this.getOffset(), this.getSeed());
	}

	public void setSpawnList(EntityClassification classification, List<MobSpawnInfo.Spawners> spawns)
	{
		this.spawns.put(classification, spawns);
	}

	@Override
	public ChunkPos func_236392_a_(StructureSeparationSettings settings, long seed, SharedSeedRandom rand, int x, int z)
	{
		return super.func_236392_a_(settings == null ? this.getSeparationSettings() : settings, seed, rand, x, z);
	}

	// Places the structure in its chunk of the grid with the structure's chance.
	@Override
	protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomeProvider, long seed, SharedSeedRandom rand, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C config)
	{
		rand.func_202427_a(seed, chunkX, chunkZ, this.getSeed());
		return rand.nextDouble() < this.getProbability();
	}
}
