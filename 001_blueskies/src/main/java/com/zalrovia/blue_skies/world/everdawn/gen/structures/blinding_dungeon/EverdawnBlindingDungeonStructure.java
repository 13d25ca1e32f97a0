/*
 * Places the blinding dungeon only in the Everdawn, on a grid with spacing 24 and offset 8, every
 * grid cell being a candidate since the probability is 1. A candidate chunk is rejected if a
 * poison dungeon starts within 7 chunks of it. The Start finds the highest ground at the chunk,
 * builds the pieces from there only if it lies between 60 and 99, and then recomputes the bounding
 * box.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.structures.blinding_dungeon;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.world.everdawn.gen.structures.poison_dungeon.PoisonDungeonStructure;
import com.zalrovia.blue_skies.world.general_features.structures.BlindingDungeonStructure;
import com.zalrovia.structure_gel.worldgen.structure.GelStructureStart;
import com.mojang.serialization.Codec;

import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class EverdawnBlindingDungeonStructure extends BlindingDungeonStructure
{
	public EverdawnBlindingDungeonStructure(Codec<NoFeatureConfig> config)
	{
		super(config);
	}

	public Structure.IStartFactory<NoFeatureConfig> func_214557_a()
	{
		return Start::new;
	}

	@Override
	protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPos, NoFeatureConfig config)
	{
		// The parent's own checks run first; the nearby poison dungeon scan runs only if they
		// pass.
		return super.func_230363_a_(chunkGen, biomeProvider, seed, sharedSeedRand, chunkPosX, chunkPosZ, biomeIn, chunkPos, config) && !this.isDungeonClose(chunkGen, seed, sharedSeedRand, chunkPosX, chunkPosZ);
	}

	// Checks whether a poison dungeon would start within the given chunk range
	private boolean isDungeonClose(ChunkGenerator chunkGen, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ)
	{
		// A range of 7 checks a 15 by 15 square, 225 chunks, centred on the candidate.
		int range = 7;

		for (int x = chunkPosX - range; x <= chunkPosX + range; ++x)
		{
			for (int z = chunkPosZ - range; z <= chunkPosZ + range; ++z)
			{
				// Asks the poison dungeon which chunk it would start in for the grid cell
				// containing (x, z); the candidate is too close only if that chunk is (x, z)
				// itself.
				ChunkPos chunkpos = ((PoisonDungeonStructure) SkiesStructures.POISON_DUNGEON.getStructure()).func_236392_a_(null, seed, sharedSeedRand, x, z);

				if (x == chunkpos.field_77276_a && z == chunkpos.field_77275_b)
					return true;
			}
		}

		return false;
	}

	@Override
	public double getProbability()
	{
		return 1.0D;
	}

	public int getSpacing()
	{
		return 24;
	}

	public int getOffset()
	{
		// With a spacing of 24 this gives 8.
		return this.getSpacing() / 3;
	}

	public Set<ResourceLocation> getValidDimensions()
	{
		return ImmutableSet.of(SkiesDimensions.EVERDAWN_ID);
	}

	public static class Start extends GelStructureStart<NoFeatureConfig>
	{
		public Start(Structure<NoFeatureConfig> structure, int chunkX, int chunkZ, MutableBoundingBox boundingBox, int referenceIn, long seed)
		{
			super(structure, chunkX, chunkZ, boundingBox, referenceIn, seed);
		}

		@Override
		public void func_230364_a_(DynamicRegistries registry, ChunkGenerator chunkGen, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig configIn)
		{
			// Rotation and all later random picks in assemble come from the same random, so a
			// given seed always builds the same layout.
			Rotation rotation = Rotation.func_222466_a(this.field_214631_d);
			int i = BlindingDungeonStructure.getHighestY(chunkGen, chunkX, chunkZ);

			// Outside 60 to 99 no pieces are added, so the start holds nothing and no dungeon
			// appears in that chunk.
			if (i < 100 && i >= 60)
			{
				// Blocks 8 and 8 into the chunk, the centre the central tower is built around.
				BlockPos blockpos = new BlockPos(chunkX * 16 + 8, i, chunkZ * 16 + 8);

				EverdawnBlindingDungeonPieces.assemble(templateManagerIn, blockpos, rotation, this.field_75075_a, this.field_214631_d);

				this.func_202500_a();
			}
		}
	}
}
