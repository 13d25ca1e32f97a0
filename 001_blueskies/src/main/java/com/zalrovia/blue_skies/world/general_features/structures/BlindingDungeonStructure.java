/*
 * Decides which chunks may start a config-less structure and removes all monster spawns from it.
 * The chunk check first finds the candidate chunk for this chunk's grid cell from the separation
 * settings. It then rejects placement if any biome sampled around that chunk's centre does not
 * allow the structure. Only in the candidate chunk itself does it roll a reseeded probability and
 * require the terrain to reach at least height 60. getHighestY supplies that height from four
 * surface samples.
 */
package com.zalrovia.blue_skies.world.general_features.structures;

import com.google.common.collect.ImmutableList;
import com.zalrovia.structure_gel.worldgen.structure.GelStructure;
import com.mojang.serialization.Codec;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public abstract class BlindingDungeonStructure extends GelStructure<NoFeatureConfig>
{
	public BlindingDungeonStructure(Codec<NoFeatureConfig> configFactoryIn)
	{
		super(configFactoryIn);
		this.setSpawnList(EntityClassification.MONSTER, ImmutableList.of());
	}
	
	@Override
	protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom rand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPosIn, NoFeatureConfig config)
	{
		ChunkPos chunkpos = func_236392_a_(this.getSeparationSettings(), seed, rand, chunkPosX, chunkPosZ);
		// Every biome around the structure must allow it
		for (Biome biome : biomeProvider.func_225530_a_(chunkpos.field_77276_a * 16 + 8, chunkGen.func_230356_f_(), chunkpos.field_77275_b * 16 + 8, 18))
			if (!biome.func_242440_e().func_242493_a(this))
				return false;

		// Every other chunk in the grid cell returns false, so at most one chunk per cell can
		// start the structure.
		if (chunkpos.field_77276_a == chunkPosX && chunkpos.field_77275_b == chunkPosZ)
		{
			// Reseeding from the world seed, chunk coordinates and structure seed makes the
			// probability roll the same every time the chunk is checked.
			rand.func_202427_a(seed, chunkPosX, chunkPosZ, this.getSeed());
			double prob = rand.nextDouble();
			return prob < this.getProbability() && getHighestY(chunkGen, chunkpos.field_77276_a, chunkpos.field_77275_b) >= 60;
		}

		return false;
	}

	/**
	 * Samples the worldgen surface height at four columns forming a square 18 blocks apart,
	 * starting at the chunk centre, and returns the largest. For example, chunk (2, 3) samples x
	 * 40 and 58 against z 56 and 74. The maximum starts at 0, so the result is never below 0.
	 */
	public static int getHighestY(ChunkGenerator generator, int chunkX, int chunkZ) 
	{
		int dist = 18;
		int offsetX = chunkX * 16 + 8;
		int offsetZ = chunkZ * 16 + 8;
		int maxHeight = 0;

		for (int i = 0; i < 2; ++i)
			for (int j = 0; j < 2; ++j)
				maxHeight = Math.max(maxHeight, generator.func_222529_a(offsetX + i * dist, offsetZ + j * dist, Heightmap.Type.WORLD_SURFACE_WG));

		return maxHeight;
	}
}
