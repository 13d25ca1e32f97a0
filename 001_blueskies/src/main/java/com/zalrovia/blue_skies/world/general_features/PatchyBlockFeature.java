/*
 * Scatters placeBlock calls over the 16 by 16 columns starting at pos, at pos's height.
 * World-seeded 2D simplex noise makes the calls cluster into patches, with a 1% background
 * scatter. Subclasses decide what each call places.
 */
package com.zalrovia.blue_skies.world.general_features;

import com.zalrovia.blue_skies.util.MLSimplexNoise;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

public abstract class PatchyBlockFeature<C extends IFeatureConfig> extends Feature<C>
{
	/**
	 * Shared by every instance and rebuilt whenever the world seed differs from the one it was
	 * made with.
	 */
	private static MLSimplexNoise noise;

	public PatchyBlockFeature(Codec<C> codec)
	{
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, C config)
	{
		if (noise == null || noise.getSeed() != world.func_72905_C())
			noise = new MLSimplexNoise(world.func_72905_C());

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				// Shifts and halves the noise so that -1..1 becomes 0..1. Dividing coordinates by
				// 50 makes patches tens of blocks wide.
				double value = (noise.func_151605_a((pos.func_177958_n() + x) / 50D, (pos.func_177952_p() + z) / 50D) + 1.0D) / 2.0D;
				double threshold = 0.35D;

				// Above 0.35 a column is chosen with a chance of value minus 0.35, so 0.85 gives
				// 0.5. Any column also has a 1% chance.
				if (value > threshold && rand.nextFloat() + threshold < value || rand.nextFloat() < 0.01D)
					this.placeBlock(world, generator, rand, pos.func_177982_a(x, 0, z), config);
			}
		}

		return true;
	}

	public abstract void placeBlock(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, C config);
}
