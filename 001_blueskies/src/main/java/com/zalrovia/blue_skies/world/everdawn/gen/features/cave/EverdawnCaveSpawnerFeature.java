/*
 * Supplies three spawner templates to the shared cave spawner feature. Each template pairs an
 * entity type with a template name, a per-block weathering rule and a loot table. The base class
 * receives all three through its constructor. Each modifyState takes a template block state and
 * returns either a random replacement or the original, so copies of one template differ block by
 * block. All three templates return the same loot table, so the loot does not depend on which
 * template is used.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features.cave;

import com.zalrovia.blue_skies.data.providers.SkiesLootProv;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesEntityTypes;
import com.zalrovia.blue_skies.world.general_features.cave.AbstractCaveSpawnerFeature;
import com.mojang.serialization.Codec;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.StairsBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class EverdawnCaveSpawnerFeature extends AbstractCaveSpawnerFeature
{
	public EverdawnCaveSpawnerFeature(Codec<NoFeatureConfig> codec)
	{
		super(codec, new Simple(), new SpiderNest(), new Moonstone());
	}

	/**
	 * Simple template with infested swarmers: cracks 64% of lunar stonebricks and 50% of lunar
	 * stonebrick stairs.
	 */
	private static class Simple extends AbstractCaveSpawnerFeature.SpawnerTemplateData
	{
		public Simple()
		{
			super(SkiesEntityTypes.INFESTED_SWARMER, "everdawn_simple");
		}

		@Override
		public @Nullable BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState)
		{
			if (originalState.func_177230_c() == SkiesBlocks.lunar_stonebrick)
			{
				if (rand.nextFloat() < 0.64F)
					return SkiesBlocks.cracked_lunar_stonebrick.func_176223_P();
			}
			else if (originalState.func_177230_c() == SkiesBlocks.lunar_stonebrick_stairs)
			{
				if (rand.nextFloat() < 0.5F)
				{
					// Copies all four stair properties from the original onto the cracked stair,
					// so it sits exactly as the template stair did; the default state alone would
					// reset them.
					return SkiesBlocks.cracked_lunar_stonebrick_stairs.func_176223_P().func_206870_a(StairsBlock.field_176309_a, originalState.func_177229_b(StairsBlock.field_176309_a)).func_206870_a(StairsBlock.field_176308_b, originalState.func_177229_b(StairsBlock.field_176308_b)).func_206870_a(StairsBlock.field_176310_M, originalState.func_177229_b(StairsBlock.field_176310_M)).func_206870_a(StairsBlock.field_204513_t, originalState.func_177229_b(StairsBlock.field_204513_t));
				}
			}

			// Other blocks, and lost rolls, keep the template block unchanged; this method always
			// returns a non-null state.
			return originalState;
		}

		@Override
		protected ResourceLocation getLoot()
		{
			return SkiesLootProv.EVERDAWN_CAVE_SPAWNER;
		}
	}

	/**
	 * Spider nest with venom spiders: 35% of lunar mud becomes coarse lunar dirt, and 40% of
	 * spider webbing is cleared.
	 */
	private static class SpiderNest extends AbstractCaveSpawnerFeature.SpawnerTemplateData
	{
		public SpiderNest()
		{
			super(SkiesEntityTypes.VENOM_SPIDER, "everdawn_spider_nest");
		}

		@Override
		public @Nullable BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState)
		{
			if (originalState.func_177230_c() == SkiesBlocks.lunar_mud)
			{
				if (rand.nextFloat() < 0.35F)
					return SkiesBlocks.coarse_lunar_dirt.func_176223_P();
			}
			else if (originalState.func_177230_c() == SkiesBlocks.spider_webbing)
			{
				if (rand.nextFloat() < 0.4F)
					return Blocks.field_150350_a.func_176223_P();
			}

			return originalState;
		}

		@Override
		protected ResourceLocation getLoot()
		{
			return SkiesLootProv.EVERDAWN_CAVE_SPAWNER;
		}
	}

	/**
	 * Moonstone template with infested swarmers: one in ten lunar stone blocks becomes lunar
	 * cobblestone.
	 */
	private static class Moonstone extends AbstractCaveSpawnerFeature.SpawnerTemplateData
	{
		public Moonstone()
		{
			super(SkiesEntityTypes.INFESTED_SWARMER, "everdawn_moonstone");
		}

		@Override
		public @Nullable BlockState modifyState(IServerWorld world, Random rand, BlockPos pos, BlockState originalState)
		{
			if (originalState.func_177230_c() == SkiesBlocks.lunar_stone)
			{
				if (rand.nextFloat() < 0.1F)
					return SkiesBlocks.lunar_cobblestone.func_176223_P();
			}

			return originalState;
		}

		@Override
		protected ResourceLocation getLoot()
		{
			return SkiesLootProv.EVERDAWN_CAVE_SPAWNER;
		}
	}
}
