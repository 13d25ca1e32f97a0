/*
 * Builds terrain block by block rather than from interpolated density. Each column's surface
 * height comes from the biome source, or 70 for any other source. Blocks up to that height are the
 * default block, then water up to sea level, then air. Near the surface, noise adds or carves
 * blocks, and then the biome's own function gets the last word inside its Y range. createState
 * must run first, because it seeds noiseA and noiseB, which every state and biome lookup reads;
 * getBaseHeight, getBaseColumn and fillFromNoise all share getStateAt.
 */
package com.zalrovia.blue_skies.world;

import com.google.common.collect.Sets;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeBasedChunkGen;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeData;
import com.zalrovia.blue_skies.world.biome_provider.biomes.BiomeIds;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;
import net.minecraft.world.level.chunk.LevelChunkSection;
import net.minecraft.world.level.levelgen.Beardifier;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.NoiseSettings;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.blending.Blender;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.synth.SimplexNoise;

public class SkiesChunkGenerator extends NoiseBasedChunkGenerator
{
	/**
	 * Only the biome source and settings are serialised; the seed and noise fields are rebuilt by
	 * createState after decoding.
	 */
	public static final Codec<SkiesChunkGenerator> SKIES_CODEC = RecordCodecBuilder.create(instance -> instance.group(BiomeSource.CODEC.fieldOf("biome_source").forGetter(chunkGen -> chunkGen.biomeSource), NoiseGeneratorSettings.CODEC.fieldOf("settings").forGetter(chunkGen -> chunkGen.generatorSettings())).apply(instance, instance.stable(SkiesChunkGenerator::new)));
	public static final BlockState AIR = Blocks.AIR.defaultBlockState();
	public static final BlockState WATER = Blocks.WATER.defaultBlockState();

	/**
	 * Null until setSeed runs, and getStateAt and getNoisyBiomeId dereference both fields.
	 */
	public SimplexNoise noiseA = null;
	public SimplexNoise noiseB = null;
	/**
	 * Holds the modified seed, the server seed plus getSeedModifier(), not the raw server seed.
	 */
	public Long seed = null;
	private static final boolean DEBUG = false;

	public SkiesChunkGenerator(BiomeSource biomeSource, Holder<NoiseGeneratorSettings> settings)
	{
		super(biomeSource, settings);
	}

	/**
	 * noiseB is seeded 41 above noiseA so the two fields differ: server seed 100 with modifier 0
	 * gives noiseA seed 100 and noiseB seed 141. The modified seed is also passed on to a
	 * SkiesBiomeSource so heights and biome regions follow the same seed.
	 */
	private void setSeed(long seed)
	{
		seed += this.getSeedModifier();
		this.noiseA = new SimplexNoise(new WorldgenRandom(WorldgenRandom.Algorithm.LEGACY.newInstance(seed)));
		this.noiseB = new SimplexNoise(new WorldgenRandom(WorldgenRandom.Algorithm.LEGACY.newInstance(seed + 41L)));
		this.seed = seed;

		if (this.biomeSource instanceof SkiesBiomeSource)
			((SkiesBiomeSource) this.biomeSource).setSeed(seed);
	}

	/**
	 * Subclasses can override this to shift the seed; 0 leaves the server seed unchanged.
	 */
	protected int getSeedModifier()
	{
		return 0;
	}

	@Override
	public ChunkGeneratorStructureState createState(HolderLookup<StructureSet> structureRegistry, RandomState rand, long serverSeed)
	{
		// The noise fields are built here before delegating, because every terrain and biome query
		// below reads them.
		this.setSeed(serverSeed);
		return super.createState(structureRegistry, rand, serverSeed);
	}

	@Override
	protected Codec<? extends ChunkGenerator> codec()
	{
		return SKIES_CODEC;
	}

	public BlockState defaultBlock()
	{
		return this.generatorSettings().value().defaultBlock();
	}

	@Override
	public int getBaseHeight(int x, int z, Heightmap.Types heightMap, LevelHeightAccessor level, RandomState randomState)
	{
		// The column walk returns one above the Y offset of the highest block the heightmap
		// accepts. With min build height -64 and the highest accepted block at offset 69, the
		// result is 6.
		return level.getMinBuildHeight() + this.iterateColumn(x, z, new ArrayList<>(80), heightMap.isOpaque(), level);
	}

	/**
	 * Keeps every state by passing no predicate, so array index 0 is the minimum build height and
	 * the length is the full build height.
	 */
	public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState randomState)
	{
		List<BlockState> states = new ArrayList<>(80);
		this.iterateColumn(x, z, states, null, level);
		return new NoiseColumn(level.getMinBuildHeight(), states.toArray(BlockState[]::new));
	}

	/**
	 * The terrain height is computed once per column, but the biome is looked up per block because
	 * the noisy biome offsets depend on Y. If the build range is empty, the list stays empty and 0
	 * is returned.
	 */
	private int iterateColumn(int worldX, int worldZ, List<BlockState> states, @Nullable Predicate<BlockState> stateTest, LevelHeightAccessor level)
	{
		int terrainHeight = this.getTerrainHeight(worldX, worldZ);
		int maxY = level.getMaxBuildHeight();
		int topIndex = 0;

		for (int worldY = level.getMinBuildHeight(); worldY < maxY; worldY++)
		{
			BiomeData biomeData = BiomeIds.getData(this.getNoisyBiomeId(worldX, worldY, worldZ));
			BlockState state = this.getStateAt(worldX, worldY, worldZ, terrainHeight, biomeData);

			// Every state is examined. The result is one above the highest accepted state.
			states.add(state);
			if (stateTest == null || stateTest.test(state))
				topIndex = states.size();
		}

		return topIndex;
	}

	private static long totalTime = 0L;
	private static long iterations = 0L;

	public CompletableFuture<ChunkAccess> fillFromNoise(Executor exc, Blender blender, RandomState randomState, StructureManager structureManager, ChunkAccess chunkAccess)
	{
		NoiseSettings noiseSettings = this.generatorSettings().value().noiseSettings();
		LevelHeightAccessor level = chunkAccess.getHeightAccessorForGeneration();
		int minY = level.getMinBuildHeight();
		int height = level.getMaxBuildHeight();
		// Whole noise cells between the build limits: min -64, max 320 and cell height 8 give 384
		// / 8 = 48 cells, and the top cell ends at 48 * 8 - 1 - 64 = 319.
		int upperCellCount = Math.floorDiv(height - minY, noiseSettings.getCellHeight());
		if (upperCellCount <= 0)
		{
			return CompletableFuture.completedFuture(chunkAccess);
		}
		else
		{
			int maxSectionIndex = chunkAccess.getSectionIndex(upperCellCount * noiseSettings.getCellHeight() - 1 + minY);
			int minSectionIndex = chunkAccess.getSectionIndex(minY);
			Set<LevelChunkSection> set = Sets.newHashSet();

			// Each section covering those cells is acquired here and released once in the
			// completion stage, so acquire and release stay paired.
			for (int i = maxSectionIndex; i >= minSectionIndex; --i)
			{
				LevelChunkSection section = chunkAccess.getSection(i);
				section.acquire();
				set.add(section);
			}

			// The fill runs on the background executor. whenCompleteAsync runs on exc whether
			// doFill returns or throws, so sections are released in both cases and the result or
			// exception passes through unchanged.
			return CompletableFuture.supplyAsync(Util.wrapThreadWithTaskName("wgen_fill_noise", () -> this.doFill(blender, structureManager, chunkAccess)), Util.backgroundExecutor()).whenCompleteAsync((ca, t) ->
			{
				for (LevelChunkSection secion : set)
				{
					secion.release();
				}

			}, exc);
		}
	}

	/**
	 * For each of the 16×16 columns, sections are walked top down and Y top down within each
	 * section. Blocks are written directly into the sections, and the two worldgen heightmaps are
	 * updated as states are placed.
	 */
	private ChunkAccess doFill(Blender blender, StructureManager structureManager, ChunkAccess chunkAccess)
	{
		int secHeight = 16;
		int secWidth = 16;

		Beardifier beardifier = Beardifier.forStructuresInChunk(structureManager, chunkAccess.getPos());
		Heightmap oceanHM = chunkAccess.getOrCreateHeightmapUnprimed(Heightmap.Types.OCEAN_FLOOR_WG);
		Heightmap surfaceHM = chunkAccess.getOrCreateHeightmapUnprimed(Heightmap.Types.WORLD_SURFACE_WG);
		ChunkPos chunkPos = chunkAccess.getPos();

		for (int x = 0; x < 16; x++)
		{
			int worldX = chunkPos.getBlockX(x);
			for (int z = 0; z < 16; z++)
			{
				int worldZ = chunkPos.getBlockZ(z);
				int terrainHeight = this.getTerrainHeight(worldX, worldZ);
				// With sea level 63 and terrain height 80, blocks above 112 are candidates for the
				// early stop below.
				int maxGenHeight = Math.max(this.getSeaLevel(), terrainHeight) + 32;

				for (int sectionY = chunkAccess.getSections().length - 1; sectionY > -1; sectionY--)
				{
					// Base Y of the section: min build height -64 and section 5 give 16.
					int worldSectionY = chunkAccess.getMinBuildHeight() + sectionY * 16;
					LevelChunkSection section = chunkAccess.getSection(sectionY);

					for (int y = 15; y > -1; y--)
					{
						int worldY = worldSectionY + y;

						BiomeData biomeData = BiomeIds.getData(this.getNoisyBiomeId(worldX, worldY, worldZ));
						BiomeBasedChunkGen biomeBasedGen = biomeData.biomeBasedChunkGen();

						// Stop once the block is above the max height + some buffer and also outside the biome's expected height range (with a buffer).
						if (worldY > maxGenHeight && (worldY < biomeBasedGen.minY() - 16 || worldY > biomeBasedGen.maxY() + 16))
							break;

						BlockState state = this.getStateAt(worldX, worldY, worldZ, terrainHeight, biomeData);

						// Where structure terrain adaptation density exceeds 0.1, the block
						// becomes the default block, overriding water, air or biome output.
						double beard = beardifier.compute(new DensityFunction.SinglePointContext(worldX, worldY, worldZ));
						if (beard > 0.1)
							state = this.defaultBlock();

						// Air is not written, so positions left as air keep the section's existing
						// contents. The false argument skips per-call locking; the sections were
						// acquired in fillFromNoise.
						if (state != AIR)
						{
							section.setBlockState(x, y, z, state, false);
							oceanHM.update(x, worldY, z, state);
							surfaceHM.update(x, worldY, z, state);

							// Fluid blocks are marked for post-processing, which the chunk handles
							// after generation.
							if (!state.getFluidState().isEmpty())
								chunkAccess.markPosForPostprocessing(new BlockPos(worldX, worldY, worldZ));
						}
					}
				}
			}
		}
		return chunkAccess;
	}

	/**
	 * The base state depends only on terrain height and sea level. Noise then reshapes a band of
	 * ±min(12, variance * 0.4) around the surface: variance 20 gives ±8, so with terrain 70 the
	 * band is Y 62 to 78. Variance 40 reaches the cap of 12.
	 */
	private BlockState getStateAt(int worldX, int worldY, int worldZ, int terrainHeight, BiomeData biomeData)
	{
		BlockState state;
		if (worldY <= terrainHeight)
		{
			state = this.defaultBlock();
		}
		else
		{
			if (worldY <= this.getSeaLevel())
				state = WATER;
			else
				state = AIR;
		}

		int variance = biomeData.variance();
		double extraNoiseRange = Math.min(12.0, variance * 0.4);

		if (worldY <= terrainHeight + extraNoiseRange && worldY >= terrainHeight - extraNoiseRange)
		{
			double nAScale = 0.004;
			// Y is scaled a further 0.1 here, so nA changes slowly with height. nR reuses noiseA
			// at a finer scale for detail, and a mixed value above 0.68 makes the block solid.
			double nA = this.noiseA.getValue(worldX * nAScale, (worldY * nAScale) * 0.1, worldZ * nAScale);
			double nRScale = 0.03;
			double nR = this.noiseA.getValue(worldX * nRScale, worldY * nRScale, worldZ * nRScale);
			if (nA * 0.9 + nR * 0.1 > 0.68)
			{
				state = this.defaultBlock();
			}

			// For variance above 8, noiseB can carve air, and it does so after the solidifying
			// step, so air wins where both pass.
			if (variance > 8)
			{
				double nB = this.noiseB.getValue(worldX * 0.004, (worldY * 0.004) * 3F, worldZ * 0.004);
				if (nB * 0.8 + nR * 0.2 > 0.7)
				{
					state = AIR;
				}
			}
		}

		BiomeBasedChunkGen bbChunkGen = biomeData.biomeBasedChunkGen();
		// The biome function only applies inside the biome's own Y range and receives the state
		// built so far.
		if (worldY >= bbChunkGen.minY() && worldY <= bbChunkGen.maxY())
		{
			state = bbChunkGen.genFunc().apply(state, this, terrainHeight, worldX, worldY, worldZ);
		}
		return state;
	}

	private int getTerrainHeight(int worldX, int worldZ)
	{
		return this.biomeSource instanceof SkiesBiomeSource sbs ? sbs.getHeight(worldX, worldZ) : 70;
	}

	private int getBiomeId(int worldX, int worldY, int worldZ)
	{
		return this.biomeSource instanceof SkiesBiomeSource sbs ? sbs.getBiomeID(worldX, worldY, worldZ) : BiomeIds.PLAINS;
	}

	/**
	 * Shifts the lookup point by the noise value times 3, rounded: a noise value of 0.6 gives 1.8,
	 * which rounds to 2 blocks. Because Y is part of the noise input, biome borders vary with
	 * height as well as across the ground.
	 */
	private int getNoisyBiomeId(int worldX, int worldY, int worldZ)
	{
		double scale = 0.04;
		double x = worldX * scale;
		double y = worldY * scale;
		double z = worldZ * scale;
		int xOffset = (int) Math.round(this.noiseA.getValue(x, y, z) * 3);
		int zOffset = (int) Math.round(this.noiseB.getValue(x, y, z) * 3);
		return this.getBiomeId(worldX + xOffset, worldY, worldZ + zOffset);
	}
}
