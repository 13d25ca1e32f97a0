/*
 * Scatters crystal blocks, each facing a random direction, around an air origin in a cave.
 * generate makes config.tries attempts at random offsets within the radius. It keeps a spot only
 * if the spot is air, the facing can stand there, its material is neither of two excluded
 * materials, and func_175710_j is false there. Config holds the crystal state, try count and
 * radius and is read through its codec; getMaxHeight also returns the radius.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features.cave;

import com.zalrovia.blue_skies.world.general_features.cave.AbstractCaveFeature;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Util;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;

public class CaveWallCrystalFeature extends AbstractCaveFeature<CaveWallCrystalFeature.Config>
{
	public CaveWallCrystalFeature(Codec<Config> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, Config config)
	{
		for (int i = 0; i < config.tries; ++i)
		{
			// A new random facing is drawn on every try, so the configured crystal state must
			// carry this facing property.
			BlockState crystal = config.cystal.func_206870_a(BlockStateProperties.field_208155_H, Util.func_240989_a_(Direction.values(), rand));
			// Each axis offset is nextInt(2r) - r, which spans -r to r-1; radius 4 gives -4 to 3.
			// Radius must be at least 1, because nextInt throws on a bound of 0.
			BlockPos placePos = pos.func_177982_a(rand.nextInt(config.radius * 2) - config.radius, rand.nextInt(config.radius * 2) - config.radius, rand.nextInt(config.radius * 2) - config.radius);
			Material material = world.func_180495_p(placePos).func_185904_a();

			// A try that fails any test is used up rather than retried, so tries is an upper bound
			// on placements. A repeated spot fails the air test the second time.
			if (world.func_175623_d(placePos) && crystal.func_196955_c(world, placePos) && material != Material.field_151588_w && material != Material.field_151598_x && !world.func_175710_j(placePos))
			{
				this.func_230367_a_(world, placePos, crystal);
			}
		}

		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, Config config)
	{
		return world.func_175623_d(pos);
	}

	@Override
	public int getMaxHeight(Config config)
	{
		// The radius is the farthest a crystal can be offset upward, so the same value is reported
		// to the base class as the height.
		return config.radius;
	}

	public static class Config implements IFeatureConfig
	{
		/**
		 * The keys crystal, tries and radius map to the three constructor arguments in that order.
		 */
		public static final Codec<Config> CODEC = RecordCodecBuilder.create((instance) ->
		{
			return instance.group(BlockState.field_235877_b_.fieldOf("crystal").forGetter((config) ->
			{
				return config.cystal;
			}), Codec.INT.fieldOf("tries").forGetter((config) ->
			{
				return config.tries;
			}), Codec.INT.fieldOf("radius").forGetter((config) ->
			{
				return config.radius;
			})).apply(instance, Config::new);
		});

		/**
		 * The field is spelled cystal while its codec key is crystal; both refer to the block
		 * state that is placed.
		 */
		public final BlockState cystal;
		public final int tries;
		public final int radius;

		public Config(BlockState cystal, int tries, int radius)
		{
			this.cystal = cystal;
			this.tries = tries;
			this.radius = radius;
		}
	}
}
