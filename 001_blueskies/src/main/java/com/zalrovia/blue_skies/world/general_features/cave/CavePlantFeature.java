/*
 * Scatters a configured plant block state through the space around a cave position by random
 * sampling rather than by filling an area. generate makes config.tries independent attempts, and
 * each attempt picks a random offset within the configured radius and places the plant only where
 * the position check passes. isValidPos applies the same first test (the air check) to the start
 * position itself. Config carries the plant, the number of tries and the radius, and its codec
 * reads them from the keys "plant", "tries" and "radius".
 */
package com.zalrovia.blue_skies.world.general_features.cave;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class CavePlantFeature extends AbstractCaveFeature<CavePlantFeature.Config>
{
	public CavePlantFeature(Codec<CavePlantFeature.Config> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, CavePlantFeature.Config config)
	{
		for (int i = 0; i < config.tries; ++i)
		{
			BlockState plant = config.plant;
			// Each offset is rand.nextInt(2r) - r, which gives values from -r to r-1. For example,
			// radius 4 gives -4..3, so the sampled cube reaches one block further on the negative
			// side. A radius of zero or less makes nextInt throw IllegalArgumentException.
			BlockPos placePos = pos.func_177982_a(rand.nextInt(config.radius * 2) - config.radius, rand.nextInt(config.radius * 2) - config.radius, rand.nextInt(config.radius * 2) - config.radius);

			// Only place in air, where the plant can survive and without a view of the sky
			if (world.func_175623_d(placePos) && plant.func_196955_c(world, placePos) && !world.func_175710_j(placePos))
				this.func_230367_a_(world, placePos, plant);
		}

		// The feature reports success even when every attempt was rejected and nothing was placed.
		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, CavePlantFeature.Config config)
	{
		return world.func_175623_d(pos);
	}

	@Override
	public int getMaxHeight(Config config)
	{
		// The height bound is the sampling radius, the same value that limits the vertical offsets
		// in generate.
		return config.radius;
	}

	public static class Config implements IFeatureConfig
	{
		public static final Codec<CavePlantFeature.Config> CODEC = RecordCodecBuilder.create((instance) -> 
		{
			return instance.group(
				BlockState.field_235877_b_.fieldOf("plant").forGetter((config) -> 
				{
					return config.plant;
				}),
				Codec.INT.fieldOf("tries").forGetter((config) -> 
				{
					return config.tries;
				}),
				Codec.INT.fieldOf("radius").forGetter((config) -> 
				{
					return config.radius;
				})
			).apply(instance, CavePlantFeature.Config::new);
		});

		public final BlockState plant;
		public final int tries;
		public final int radius;

		public Config(BlockState plant, int tries, int radius)
		{
			this.plant = plant;
			this.tries = tries;
			this.radius = radius;
		}
	}
}
