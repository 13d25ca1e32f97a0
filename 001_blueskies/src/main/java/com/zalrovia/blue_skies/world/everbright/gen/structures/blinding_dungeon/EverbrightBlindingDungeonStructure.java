/*
 * Places a blinding dungeon variant only in the Everbright dimension and keeps it away from nature
 * dungeons. A chunk is accepted only when the parent class's check passes and no nature dungeon
 * starts within ten chunks on either axis. A start picks a random rotation and reads the height at
 * its chunk. It assembles pieces at the chunk centre only when that height is at least 60.
 * getProbability, getSpacing and getOffset supply 1, 20 and 6 to the inherited placement logic.
 */
package com.zalrovia.blue_skies.world.everbright.gen.structures.blinding_dungeon;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon.NatureDungeonStructure;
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

public class EverbrightBlindingDungeonStructure extends BlindingDungeonStructure
{
	public EverbrightBlindingDungeonStructure(Codec<NoFeatureConfig> config)
	{
		super(config);
	}

	/**
	 * The && short-circuits, so the 21 by 21 chunk scan in isDungeonClose runs only for chunks the
	 * parent check has already accepted.
	 */
	protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPos, NoFeatureConfig config)
	{
		return super.func_230363_a_(chunkGen, biomeProvider, seed, sharedSeedRand, chunkPosX, chunkPosZ, biomeIn, chunkPos, config) && !this.isDungeonClose(chunkGen, seed, sharedSeedRand, chunkPosX, chunkPosZ);
	}

	/**
	 * Scans a 21 by 21 square of chunks centred on the candidate, 441 lookups for range 10. It
	 * returns true at the first chunk whose nature dungeon ChunkPos equals that chunk itself,
	 * which is taken as a nature dungeon starting there.
	 */
	private boolean isDungeonClose(ChunkGenerator chunkGen, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ)
	{
		int range = 10;

		for (int x = chunkPosX - range; x <= chunkPosX + range; x++)
		{
			for (int z = chunkPosZ - range; z <= chunkPosZ + range; z++)
			{
				// The cast requires NATURE_DUNGEON's structure to be a NatureDungeonStructure; any
				// other type throws ClassCastException.
				ChunkPos chunkpos = ((NatureDungeonStructure) SkiesStructures.NATURE_DUNGEON.getStructure()).func_236392_a_(null, seed, sharedSeedRand, x, z);

				if (x == chunkpos.field_77276_a && z == chunkpos.field_77275_b)
				{
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public double getProbability()
	{
		return 1D;
	}

	@Override
	public int getSpacing()
	{
		return 20;
	}

	@Override
	public int getOffset()
	{
		// Integer division gives 20 / 3 = 6.
		return this.getSpacing() / 3;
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
			// The rotation is drawn from field_214631_d before the height check, so the random
			// sequence advances even when nothing is built.
			Rotation rotation = Rotation.values()[this.field_214631_d.nextInt(Rotation.values().length)];
			int y = getHighestY(chunkGen, chunkX, chunkZ);

			// Below 60 no assembly happens and this start gets no pieces from this method.
			if (y >= 60)
			{
				// Pieces are anchored at the chunk's centre block, e.g. chunk (2, -1) gives x 40
				// and z -8.
				BlockPos blockpos = new BlockPos(chunkX * 16 + 8, y, chunkZ * 16 + 8);
				EverbrightBlindingDungeonPieces.assemble(templateManagerIn, blockpos, rotation, this.field_75075_a, this.field_214631_d);

				this.func_202500_a();
			}
		}
	}

	@Override
	public Set<ResourceLocation> getValidDimensions()
	{
		return ImmutableSet.of(SkiesDimensions.EVERBRIGHT_ID);
	}

	@Override
	public Structure.IStartFactory<NoFeatureConfig> func_214557_a()
	{
		return Start::new;
	}

}
