/*
 * Defines the nature dungeon placed in Everbright and gives it a monster spawn list of stonelets
 * and spewters at equal weight. A chunk is accepted when the inherited check passes and the chunk
 * lies outside the 29 by 29 chunk square around the origin. Each start builds its pieces at the
 * chunk centre at a fixed height of 88, with a random rotation. EverbrightBlindingDungeonStructure
 * queries this structure to keep its own dungeons at least ten chunks away.
 */
package com.zalrovia.blue_skies.world.everbright.gen.structures.nature_dungeon;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.structure_gel.worldgen.structure.GelStructure;
import com.zalrovia.structure_gel.worldgen.structure.GelStructureStart;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Set;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class NatureDungeonStructure extends GelStructure<NoFeatureConfig>
{
	/**
	 * Each entry has weight 2 and a group size of 1 to 1, so both mobs are equally likely and
	 * appear singly.
	 */
	private static final List<MobSpawnInfo.Spawners> DUNGEON_ENEMIES = Lists.newArrayList(new MobSpawnInfo.Spawners(SkiesEntityTypes.STONELET, 2, 1, 1), new MobSpawnInfo.Spawners(SkiesEntityTypes.SPEWTER, 2, 1, 1));

	public NatureDungeonStructure(Codec<NoFeatureConfig> configFactoryIn)
	{
		super(configFactoryIn);

		// Set in the constructor, so every instance carries DUNGEON_ENEMIES under MONSTER.
		this.setSpawnList(EntityClassification.MONSTER, DUNGEON_ENEMIES);
	}

	@Override
	protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPos, NoFeatureConfig config)
	{
		return super.func_230363_a_(chunkGen, biomeProvider, seed, sharedSeedRand, chunkPosX, chunkPosZ, biomeIn, chunkPos, config) && !this.isNearSpawn(chunkPosX, chunkPosZ, 15);
	}

	/**
	 * The bounds are exclusive: with range 15, chunk coordinates -14 through 14 on both axes count
	 * as near. For example, (14, -14) is near and (15, 0) is not.
	 */
	private boolean isNearSpawn(int chunkPosX, int chunkPosZ, int range)
	{
		return chunkPosX > -range && chunkPosX < range && chunkPosZ > -range && chunkPosZ < range;
	}

	@Override
	public double getProbability()
	{
		return 1D;
	}

	@Override
	public int getSpacing()
	{
		return 30;
	}

	@Override
	public int getOffset()
	{
		// Integer division gives 30 / 4 = 7.
		return this.getSpacing() / 4;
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

	/**
	 * Takes chunk coordinates and multiplies them by 16, unlike BunkerStructure.getYValue, which
	 * takes block coordinates.
	 */
	public static int getYValue(ChunkGenerator chunkGen, int chunkX, int chunkZ)
	{
		return chunkGen.func_222531_c(chunkX * 16, chunkZ * 16, Heightmap.Type.WORLD_SURFACE_WG);
	}

	public static class Start extends GelStructureStart<NoFeatureConfig>
	{
		public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox boundsIn, int referenceIn, long seed)
		{
			super(structureIn, chunkX, chunkZ, boundsIn, referenceIn, seed);
		}

		@Override
		public void func_230364_a_(DynamicRegistries registry, ChunkGenerator generator, TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config)
		{
			// The height is fixed at 88 and does not come from getYValue. The rotation comes from
			// field_214631_d, and the generator is passed on to assembly.
			NatureDungeonPieces.assemble(templateManagerIn, new BlockPos(chunkX * 16 + 8, 88, chunkZ * 16 + 8), Rotation.func_222466_a(this.field_214631_d), this.field_75075_a, this.field_214631_d, generator);

			this.func_202500_a();
		}
	}
}
