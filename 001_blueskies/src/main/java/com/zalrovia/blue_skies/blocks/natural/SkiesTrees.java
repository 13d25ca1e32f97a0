/*
 * Groups the tree growers. Each nested class returns a constant from SkiesConfiguredFeatures and
 * ignores the random and boolean arguments, so the same random value always gives the same
 * feature. Subclasses of Tree supply one feature. The BigTree subclasses, Frostbright and Dusk,
 * also supply a large variant through func_225547_a_. DUMMY_CONFIG is a standalone config built
 * only from vanilla blocks and placers, and none of the growers here uses it.
 */
package com.zalrovia.blue_skies.blocks.natural;

import com.zalrovia.blue_skies.registries.SkiesConfiguredFeatures;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Blocks;
import net.minecraft.block.trees.BigTree;
import net.minecraft.block.trees.Tree;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;

public class SkiesTrees
{
	/**
	 * Built from a StraightTrunkPlacer(4, 2, 0), a BlobFoliagePlacer with spreads 2 and 0 and a
	 * height of 3, and a TwoLayerFeature(1, 0, 1); the builder's two trailing calls finish it.
	 */
	public static final BaseTreeFeatureConfig DUMMY_CONFIG = new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196617_K.func_176223_P()), new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3), new StraightTrunkPlacer(4, 2, 0), new TwoLayerFeature(1, 0, 1)).func_236700_a_().func_225568_b_();
	/**
	 * Same instance as DUMMY_CONFIG, so both names always refer to one object.
	 */
	public static final BaseTreeFeatureConfig DUMMY_HUGE_CONFIG = DUMMY_CONFIG;

	public static class Bluebright extends Tree
	{
		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
		{
			// The field is read on every call, so the result is whatever SkiesConfiguredFeatures
			// holds when growth happens; all the other growers behave the same way.
			return SkiesConfiguredFeatures.GROWN_BLUEBRIGHT_TREE;
		}
	}

	public static class Starlit extends Tree
	{
		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
		{
			return SkiesConfiguredFeatures.GROWN_STARLIT_TREE;
		}
	}

	public static class Frostbright extends BigTree
	{
		@Nullable
		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
		{
			return SkiesConfiguredFeatures.GROWN_FROSTBRIGHT_TREE;
		}

		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random random)
		{
			// The second, large feature that only BigTree subclasses provide; Dusk pairs its
			// features in the same way.
			return SkiesConfiguredFeatures.GROWN_FROSTBRIGHT_TREE_LARGE;
		}
	}

	public static class Lunar extends Tree
	{
		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
		{
			return SkiesConfiguredFeatures.GROWN_LUNAR_TREE;
		}
	}

	public static class Dusk extends BigTree
	{
		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
		{
			return SkiesConfiguredFeatures.GROWN_DUSK_TREE;
		}

		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225547_a_(Random random)
		{
			return SkiesConfiguredFeatures.GROWN_DUSK_TREE_LARGE;
		}
	}

	public static class Maple extends Tree
	{
		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
		{
			return SkiesConfiguredFeatures.GROWN_MAPLE_TREE;
		}
	}

	public static class CrescentFruit extends Tree
	{
		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
		{
			return SkiesConfiguredFeatures.GROWN_CRESCENT_FRUIT_TREE;
		}
	}

	public static class Cherry extends Tree
	{
		@Override
		public ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean largeHive)
		{
			return SkiesConfiguredFeatures.GROWN_CHERRY_TREE;
		}
	}
}
