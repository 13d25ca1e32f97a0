package com.zalrovia.blue_skies.world.everdawn.gen.structures.poison_dungeon;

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

/**
 * The poison dungeon of the Everdawn: four maze floors and the boss floor dug into the ground
 * below a tree, with a tunnel up to the surface. Venom spiders roam it. Like the nature dungeon, it
 * stays out of the chunks around the world's origin, and the Everdawn's blinding dungeons keep
 * their distance from it.
 */
public class PoisonDungeonStructure extends GelStructure<NoFeatureConfig>
{
	private static final List<MobSpawnInfo.Spawners> DUNGEON_ENEMIES = Lists.newArrayList(new MobSpawnInfo.Spawners(SkiesEntityTypes.VENOM_SPIDER, 2, 1, 1));

	public PoisonDungeonStructure(Codec<NoFeatureConfig> configFactoryIn)
	{
		super(configFactoryIn);

		this.setSpawnList(EntityClassification.MONSTER, DUNGEON_ENEMIES);
	}

	@Override
	protected boolean func_230363_a_(ChunkGenerator chunkGen, BiomeProvider biomeProvider, long seed, SharedSeedRandom sharedSeedRand, int chunkPosX, int chunkPosZ, Biome biomeIn, ChunkPos chunkPos, NoFeatureConfig config)
	{
		return super.func_230363_a_(chunkGen, biomeProvider, seed, sharedSeedRand, chunkPosX, chunkPosZ, biomeIn, chunkPos, config) && !this.isNearSpawn(chunkPosX, chunkPosZ, 15);
	}

	/**
	 * With range 15, chunk coordinates -14 through 14 on both axes count as near.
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
		return this.getSpacing() / 4;
	}

	@Override
	public Set<ResourceLocation> getValidDimensions()
	{
		return ImmutableSet.of(SkiesDimensions.EVERDAWN_ID);
	}

	@Override
	public Structure.IStartFactory<NoFeatureConfig> func_214557_a()
	{
		return Start::new;
	}

	/**
	 * The surface height at the centre of the chunk, where the tunnel comes up.
	 */
	public static int getYValue(ChunkGenerator chunkGen, int chunkX, int chunkZ)
	{
		return chunkGen.func_222531_c(chunkX * 16 + 8, chunkZ * 16 + 8, Heightmap.Type.WORLD_SURFACE_WG);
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
			BlockPos surfacePos = new BlockPos(chunkX * 16 + 8, getYValue(generator, chunkX, chunkZ), chunkZ * 16 + 8);
			PoisonDungeonPieces.assemble(templateManagerIn, surfacePos, Rotation.func_222466_a(this.field_214631_d), this.field_75075_a, this.field_214631_d);

			this.func_202500_a();
		}
	}
}
