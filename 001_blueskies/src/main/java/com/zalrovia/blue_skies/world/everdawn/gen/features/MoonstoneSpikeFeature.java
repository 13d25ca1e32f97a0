package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;

/**
 * Grows a spike of raw moonstone out of the crystal sand of the Crystal Dunes. The centre column is
 * as tall as the config allows, and the columns around it, out to the spike's radius, get shorter
 * the further out they stand, so the spike narrows to a point. Every column is rooted two blocks
 * into the ground. Nothing is placed unless the origin is empty and sits on crystal sand.
 */
public class MoonstoneSpikeFeature extends Feature<MoonstoneSpikeFeature.Config>
{
	private static final BlockState SPIKE = SkiesBlocks.raw_moonstone.func_176223_P();

	public MoonstoneSpikeFeature(Codec<MoonstoneSpikeFeature.Config> configFactoryIn)
	{
		super(configFactoryIn);
	}

	@Override
	public boolean func_241855_a(ISeedReader worldIn, ChunkGenerator generator, Random rand, BlockPos position, MoonstoneSpikeFeature.Config config)
	{
		if (worldIn.func_180495_p(position.func_177977_b()).func_177230_c() != SkiesBlocks.crystal_sand || worldIn.func_180495_p(position).func_177230_c() != Blocks.field_150350_a)
			return false;

		int height = config.minHeight + rand.nextInt(config.maxHeight - config.minHeight + 1);
		int radius = config.minRadius + rand.nextInt(config.maxRadius - config.minRadius + 1);

		for (int x = -radius; x <= radius; ++x)
		{
			for (int z = -radius; z <= radius; ++z)
			{
				double distance = Math.sqrt(x * x + z * z);

				// Columns outside the circle are skipped, so a radius of 1 gives a plus shape.
				if (distance > radius)
					continue;

				// The centre keeps the full height; the outer columns lose a share of it and up to
				// two more blocks at random.
				int columnHeight = (int) (height * (1.0D - distance / (radius + 1.0D))) - (distance > 0 ? rand.nextInt(3) : 0);

				for (int y = -2; y <= columnHeight; ++y)
					worldIn.func_180501_a(position.func_177982_a(x, y, z), SPIKE, 2);
			}
		}

		return true;
	}

	public static class Config implements IFeatureConfig
	{
		public static final Codec<MoonstoneSpikeFeature.Config> CODEC = RecordCodecBuilder.create((instance) -> instance.group(Codec.INT.fieldOf("min_height").forGetter((config) -> config.minHeight), Codec.INT.fieldOf("max_height").forGetter((config) -> config.maxHeight), Codec.INT.fieldOf("min_radius").forGetter((config) -> config.minRadius), Codec.INT.fieldOf("max_radius").forGetter((config) -> config.maxRadius)).apply(instance, MoonstoneSpikeFeature.Config::new));

		public final int minHeight;
		public final int maxHeight;
		public final int minRadius;
		public final int maxRadius;

		/**
		 * @param minHeight The lowest the centre column can reach above the ground.
		 * @param maxHeight The highest the centre column can reach above the ground.
		 * @param minRadius The smallest distance the spike reaches out from its centre.
		 * @param maxRadius The largest distance the spike reaches out from its centre.
		 */
		public Config(int minHeight, int maxHeight, int minRadius, int maxRadius)
		{
			this.minHeight = minHeight;
			this.maxHeight = Math.max(minHeight, maxHeight);
			this.minRadius = minRadius;
			this.maxRadius = Math.max(minRadius, maxRadius);
		}
	}
}
