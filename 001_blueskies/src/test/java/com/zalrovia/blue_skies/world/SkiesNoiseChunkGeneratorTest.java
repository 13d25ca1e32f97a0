package com.zalrovia.blue_skies.world;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalrovia.blue_skies.StartedMod;
import com.zalrovia.blue_skies.registries.SkiesBiomes;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesDimensions;
import com.zalrovia.structure_gel.events.RegisterDimensionEvent;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeManager;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.NoiseChunkGenerator;

import org.junit.jupiter.api.Test;

/**
 * One chunk of each dimension, generated from a fixed seed by the generator its registration makes.
 */
public class SkiesNoiseChunkGeneratorTest
{
	@Test
	public void eachDimensionGeneratesItsStoneAndGrassFromItsBiomes()
	{
		StartedMod.start();
		RegisterDimensionEvent event = new RegisterDimensionEvent(42L, WorldGenRegistries.field_243657_i);
		SkiesDimensions.init(event);

		generate(event, SkiesDimensions.EVERBRIGHT_ID, SkiesBiomes.EVERBRIGHT_BIOMES, SkiesBlocks.turquoise_stone, SkiesBlocks.turquoise_grass_block);
		generate(event, SkiesDimensions.EVERDAWN_ID, SkiesBiomes.EVERDAWN_BIOMES, SkiesBlocks.lunar_stone, SkiesBlocks.lunar_grass_block);

		// The layers tell the game's oceans from the mod's biomes by their ids: calming skies is land, not taken for ocean.
		NoiseChunkGenerator everbright = (NoiseChunkGenerator) event.getDimensions().get(SkiesDimensions.EVERBRIGHT_ID).generator;
		assertTrue(everbright.func_202090_b().func_225530_a_(8, 64, 8, 1024).contains(SkiesBiomes.CALMING_SKIES.getBiome()));
	}

	private static void generate(RegisterDimensionEvent event, ResourceLocation dimension, Set<Biome> dimensionBiomes, Block stone, Block grass)
	{
		NoiseChunkGenerator generator = (NoiseChunkGenerator) event.getDimensions().get(dimension).generator;
		Set<Biome> found = generator.func_202090_b().func_225530_a_(8, 64, 8, 256);
		assertFalse(found.isEmpty());
		assertTrue(dimensionBiomes.containsAll(found), dimension + " has only its own biomes: " + found);

		ChunkPrimer chunk = new ChunkPrimer(new ChunkPos(0, 0));
		generator.func_230352_b_(null, null, chunk);
		generator.func_225551_a_(null, chunk);
		generator.func_230350_a_(42L, new BiomeManager(generator.func_202090_b()), chunk, GenerationStage.Carving.AIR);

		Set<Block> blocks = new HashSet<>();
		for (BlockPos pos : BlockPos.func_218278_a(new BlockPos(0, 0, 0), new BlockPos(15, 127, 15)))
		{
			BlockState state = chunk.func_180495_p(pos);
			if (state != null)
				blocks.add(state.func_177230_c());
		}
		assertTrue(blocks.contains(stone) && blocks.contains(grass), dimension + " holds " + blocks);
	}
}
