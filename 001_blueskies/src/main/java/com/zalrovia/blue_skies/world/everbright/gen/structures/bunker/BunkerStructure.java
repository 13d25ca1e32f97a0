/*
 * Places bunkers in Everbright as jigsaw structures and fills in their data markers. A chunk is
 * accepted only when func_236392_a_ returns that same chunk, a seeded random draw falls below
 * 0.85, and the surface height at the chunk's corner is between 60 and 80 inclusive. Piece turns
 * spawner markers into spawners set to ARMORED_FROST_SPIRIT. It turns chest markers into chests
 * with a set facing, using rare loot and a starlit chest one time in four.
 */
package com.zalrovia.blue_skies.world.everbright.gen.structures.bunker;

import com.google.common.collect.ImmutableSet;
import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.registries.SkiesStructures;
import com.zalrovia.structure_gel.worldgen.jigsaw.AbstractGelStructurePiece;
import com.zalrovia.structure_gel.worldgen.jigsaw.GelJigsawStructure;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.Blocks;
import net.minecraft.block.ChestBlock;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.MobSpawnerTileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.jigsaw.JigsawPiece;
import net.minecraft.world.gen.feature.structure.IStructurePieceType;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class BunkerStructure extends GelJigsawStructure
{
	public BunkerStructure(Codec<VillageConfig> config)
	{
		super(config, 0, true, true);
	}

	protected boolean isFeatureChunk(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPosIn, VillageConfig config)
	{
		ChunkPos chunkPos = this.func_236392_a_(this.getSeparationSettings(), seed, sharedSeedRand, chunkPosX, chunkPosZ);

		if (chunkPos.field_77276_a == chunkPosX && chunkPos.field_77275_b == chunkPosZ)
		{
			// The world seed, chunk coordinates and getSeed() are fed into sharedSeedRand before
			// the probability draw below.
			sharedSeedRand.func_202427_a(seed, chunkPosX, chunkPosZ, this.getSeed());
			// Height is sampled at the chunk's corner block, not its centre; e.g. chunk (3, 5) is
			// sampled at x 48, z 80.
			int height = getYValue(chunkGen, (chunkPos.field_77276_a * 16), (chunkPos.field_77275_b * 16));

			// The random draw is evaluated first, so it is taken even when the height rules the
			// chunk out. A height of 59 or 81 rejects the chunk.
			return sharedSeedRand.nextDouble() < this.getProbability() && height <= 80 && height >= 60;
		}

		return false;
	}

	@Override
	public double getProbability()
	{
		return 0.85D;
	}

	@Override
	public int getSpacing()
	{
		return 18;
	}

	@Override
	public int getOffset()
	{
		// Integer division gives 18 / 3 = 6.
		return this.getSpacing() / 3;
	}

	@SuppressWarnings("deprecation")
	@Override
	public Set<ResourceLocation> getValidDimensions()
	{
		return ImmutableSet.of(SkiesDimensions.EVERBRIGHT_ID);
	}

	@Override
	public JigsawManager.IPieceFactory getPieceType()
	{
		return Piece::new;
	}

	/**
	 * Returns the world surface height at the given block position
	 */
	public static int getYValue(ChunkGenerator chunkGen, int x, int z)
	{
		return chunkGen.func_222529_a(x, z, Heightmap.Type.WORLD_SURFACE_WG);
	}

	@Override
	protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPos, VillageConfig config)
	{
		// Routes the inherited check to isFeatureChunk.
		return this.isFeatureChunk(chunkGen, biomeProvider, seed, sharedSeedRand, chunkPosX, chunkPosZ, biomeIn, chunkPos, (VillageConfig) config);
	}

	public static class Piece extends AbstractGelStructurePiece
	{
		public Piece(TemplateManager template, JigsawPiece jigsawPiece, BlockPos pos, int groundLevelDelta, Rotation rotation, MutableBoundingBox boundingBox)
		{
			super(template, jigsawPiece, pos, groundLevelDelta, rotation, boundingBox);
		}

		public Piece(TemplateManager template, CompoundNBT nbt)
		{
			super(template, nbt);
		}

		@Override
		public void handleDataMarker(String key, BlockPos pos, IServerWorld worldIn, Random rand, MutableBoundingBox bounds)
		{
			// Spawner markers must match the key exactly. Chest markers need the chest prefix and
			// a dash. Any other key is ignored by this method.
			if (key.equals("spawner"))
			{
				// The position is written twice in sequence. The field_150474_ac state is the one
				// left in place, and its tile entity is what the check below reads.
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				worldIn.func_180501_a(pos, Blocks.field_150474_ac.func_176223_P(), 3);

				// The instanceof test guards the cast, so the entity type is set only when the
				// tile entity at pos is a MobSpawnerTileEntity.
				if (worldIn.func_175625_s(pos) instanceof MobSpawnerTileEntity)
				{
					MobSpawnerTileEntity tile = (MobSpawnerTileEntity) worldIn.func_175625_s(pos);
					tile.func_145881_a().func_200876_a(SkiesEntityTypes.ARMORED_FROST_SPIRIT);
				}
			}
			else if (key.startsWith("chest") && key.contains("-"))
			{
				worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
				// The facing is the text after the first dash, e.g. key chest-north gives north.
				String facing = key.split("-")[1];

				// One draw decides both loot and block. Below 0.25, about one chest in four, it
				// uses BUNKER_RARE with starlit_chest; otherwise BUNKER with bluebright_chest.
				boolean isRare = rand.nextFloat() < 0.25F;

				// The chest's state takes ChestBlock.field_176459_a from the facing text parsed
				// above.
				this.func_191080_a(worldIn, bounds, rand, pos, isRare ? SkiesLootProv.BUNKER_RARE : SkiesLootProv.BUNKER, (isRare ? SkiesBlocks.starlit_chest : SkiesBlocks.bluebright_chest).func_176223_P().func_206870_a(ChestBlock.field_176459_a, Direction.func_176739_a(facing)));
			}
		}

		@Override
		public IStructurePieceType func_214807_k()
		{
			return SkiesStructures.BUNKER.getPieceType();
		}
	}

}
