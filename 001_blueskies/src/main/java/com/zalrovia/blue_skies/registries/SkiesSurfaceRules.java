/*
 * Custom surface-rule pieces for world generation. One condition flips a coin per column. Two rule
 * sources pick a top block from surface noise plus a per-column random draw. Calling apply binds
 * each source to a generation context and returns a lambda that is evaluated per position. Randoms
 * come from named factories placed at (x, 0, z), so every height in a column gets the same draw.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.KeyDispatchDataCodec;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.PositionalRandomFactory;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class SkiesSurfaceRules extends SurfaceRules
{
	public static RandomConditionSource randomBoolean(String name)
	{
		return new RandomConditionSource(BlueSkies.locate(name));
	}

	public record RandomConditionSource(ResourceLocation randomName) implements SurfaceRules.ConditionSource
	{
		/**
		 * Only random_name is stored; it selects which named random factory the condition draws
		 * from.
		 */
		public static final KeyDispatchDataCodec<RandomConditionSource> CODEC = KeyDispatchDataCodec.of(RecordCodecBuilder.mapCodec((instance) -> instance.group(ResourceLocation.CODEC.fieldOf("random_name").forGetter(RandomConditionSource::randomName)).apply(instance, RandomConditionSource::new)));

		public Condition apply(SurfaceRules.Context context)
		{
			// The factory is looked up once per apply, and each test then builds a fresh random
			// for the current column, so repeated tests in one column give the same answer.
			PositionalRandomFactory positionalRandomFactory = context.randomState.getOrCreateRandomFactory(this.randomName());
			return () -> new RandomCondition(positionalRandomFactory.at(context.blockX, 0, context.blockZ)).test();
		}

		public KeyDispatchDataCodec<? extends SurfaceRules.ConditionSource> codec()
		{
			return CODEC;
		}

		/**
		 * Wraps a positioned random and returns one boolean draw per test.
		 */
		class RandomCondition implements SurfaceRules.Condition
		{
			private final RandomSource source;

			public RandomCondition(RandomSource randomSource)
			{
				source = randomSource;
			}

			@Override
			public boolean test()
			{
				return this.source.nextBoolean();
			}
		}
	}

	public static enum CrystalRoughness implements SurfaceRules.RuleSource
	{
		INSTANCE;

		/**
		 * A unit codec has no fields and always decodes to INSTANCE.
		 */
		public static final KeyDispatchDataCodec<CrystalRoughness> CODEC = KeyDispatchDataCodec.of(MapCodec.unit(INSTANCE));

		@Override
		public KeyDispatchDataCodec<CrystalRoughness> codec()
		{
			return CODEC;
		}

		@Override
		public SurfaceRule apply(Context context)
		{
			return (x, y, z) -> getBlocks(x, y, z, context);
		}

		protected BlockState getBlocks(int x, int y, int z, SurfaceRules.Context context)
		{
			double noise = context.system.surfaceNoise.getValue(x, 0, z);
			RandomSource rand = context.randomState.getOrCreateRandomFactory(BlueSkies.locate("roughs_crystallization")).at(x, 0, z);

			// Because && binds tighter than ||, this reads: noise above the threshold, or noise in
			// (-1.5/8.25, 0) on a coin flip. Since nextInt(2) is 0 or 1, the threshold is
			// 1/8.25≈0.121 or 2/8.25≈0.242, so noise 0.2 gives crystal sand only when the draw is
			// 0.
			if (noise > (1 + rand.nextInt(2)) / (8.25D) || noise < 0 && noise > -0.18181818181818182 && rand.nextBoolean())
				return SkiesBlocks.crystal_sand.defaultBlockState();
			else
				return SkiesBlocks.lunar_grass_block.defaultBlockState();
		}
	}

	public static enum ReservoirMuddiness implements SurfaceRules.RuleSource
	{
		INSTANCE;

		public static final KeyDispatchDataCodec<ReservoirMuddiness> CODEC = KeyDispatchDataCodec.of(MapCodec.unit(INSTANCE));

		@Override
		public KeyDispatchDataCodec<? extends RuleSource> codec()
		{
			return CODEC;
		}

		@Override
		public SurfaceRule apply(Context context)
		{
			return (x, y, z) -> getBlocks(x, y, z, context);
		}

		protected BlockState getBlocks(int x, int y, int z, SurfaceRules.Context context)
		{
			double noise = context.system.surfaceNoise.getValue(x, 0, z);
			RandomSource rand = context.randomState.getOrCreateRandomFactory(BlueSkies.locate("reservoir_mud")).at(x, 0, z);
			final double mudRange = 0.55;

			// The mud band is |noise| < 0.55/8.25≈0.067 with an 80% roll. The coarse band is
			// |noise| < about 1.25/8.25≈0.152 on a coin flip. A mud-band column that fails its
			// roll falls through and gets its own coin flip for coarse dirt.
			if ((noise < mudRange / 8.25 && noise > -mudRange / 8.25) && rand.nextFloat() < 0.80F)
				return SkiesBlocks.lunar_mud.defaultBlockState();
			else if ((noise < (mudRange + 0.7F) / 8.25 && noise > -(mudRange + 0.7F) / 8.25) && rand.nextBoolean())
				return SkiesBlocks.coarse_lunar_dirt.defaultBlockState();
			else
				return SkiesBlocks.lunar_grass_block.defaultBlockState();
		}
	}
}
