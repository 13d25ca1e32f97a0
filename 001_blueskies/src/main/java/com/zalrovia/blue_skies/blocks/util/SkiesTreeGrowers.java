/*
 * Maps each tree grower to a fixed configured-feature key held in SkiesConfiguredFeatures, so the
 * tree chosen never depends on the random source or the bee flag it receives. Growers extending
 * AbstractMegaTreeGrower override a second method that returns a separate key, giving Frostbright
 * and Dusk two features each. Two shared TreeConfiguration constants built at class load sit
 * alongside them.
 */
package com.zalrovia.blue_skies.blocks.util;

import com.zalrovia.blue_skies.registries.SkiesConfiguredFeatures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.grower.AbstractMegaTreeGrower;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

public class SkiesTreeGrowers
{
	/**
	 * Straight trunk with base height 4 and random extras 2 and 0, blob foliage of constant radius
	 * 2, offset 0 and height 3, and a two-layer size of 1, 0, 1, finished by the two chained
	 * builder calls.
	 */
	public static final TreeConfiguration DUMMY_CONFIG = new TreeConfiguration.TreeConfigurationBuilder(BlockStateProvider.m_191384_(Blocks.f_49999_.m_49966_()), new StraightTrunkPlacer(4, 2, 0), BlockStateProvider.m_191384_(Blocks.f_50050_.m_49966_()), new BlobFoliagePlacer(ConstantInt.m_146483_(2), ConstantInt.m_146483_(0), 3), new TwoLayersFeatureSize(1, 0, 1)).m_68244_().m_68251_();
	/**
	 * Points at the very same instance as DUMMY_CONFIG, so both names share one configuration.
	 */
	public static final TreeConfiguration DUMMY_HUGE_CONFIG = DUMMY_CONFIG;

	public static class Bluebright extends AbstractTreeGrower
	{
		/**
		 * Ignores both arguments and returns one key constant; the other single-feature growers
		 * below follow the same pattern.
		 */
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasBees)
		{
			return SkiesConfiguredFeatures.BLUEBRIGHT_TREE;
		}
	}

	public static class Starlit extends AbstractTreeGrower
	{
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasBees)
		{
			return SkiesConfiguredFeatures.STARLIT_TREE;
		}
	}

	public static class Frostbright extends AbstractMegaTreeGrower
	{
		/**
		 * Marked nullable, yet this body returns the key constant with no branch.
		 */
		@Override @Nullable
		public ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasBees)
		{
			return SkiesConfiguredFeatures.SMALL_FROSTBRIGHT_TREE;
		}

		/**
		 * Second override demanded by the mega base class, returning a different key from the one
		 * above.
		 */
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random)
		{
			return SkiesConfiguredFeatures.FROSTBRIGHT_TREE;
		}
	}

	public static class Lunar extends AbstractTreeGrower
	{
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasBees)
		{
			return SkiesConfiguredFeatures.LUNAR_TREE;
		}
	}

	public static class Dusk extends AbstractMegaTreeGrower
	{
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasBees)
		{
			return SkiesConfiguredFeatures.DUSK_TREE;
		}

		/**
		 * Like Frostbright, pairs the plain key above with a separate key here, again ignoring the
		 * random source.
		 */
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213566_(RandomSource random)
		{
			return SkiesConfiguredFeatures.LARGE_DUSK_TREE;
		}
	}

	public static class Maple extends AbstractTreeGrower
	{
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasBees)
		{
			return SkiesConfiguredFeatures.MAPLE_TREE;
		}
	}

	public static class CrescentFruit extends AbstractTreeGrower
	{
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasBees)
		{
			return SkiesConfiguredFeatures.CRESCENT_FRUIT_TREE;
		}
	}

	/**
	 * Same single-key pattern; the grower is fixed at compile time by the constant it returns.
	 */
	public static class Comet extends AbstractTreeGrower
	{
		@Override
		public ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasBees)
		{
			return SkiesConfiguredFeatures.COMET_TREE;
		}
	}
}
