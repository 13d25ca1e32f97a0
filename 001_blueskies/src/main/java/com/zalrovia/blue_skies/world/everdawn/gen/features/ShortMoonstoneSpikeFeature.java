/*
 * Places a small spike of the raw moonstone block on crystal sand. The spike is a five-block
 * column from one below the origin to three above it, a plus-shaped ring at origin level, and up
 * to three arm tips raised one block higher. Nothing is placed unless the block below the origin
 * is crystal sand and the origin holds Blocks.field_150350_a, yet the method returns true either
 * way.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class ShortMoonstoneSpikeFeature extends Feature<NoFeatureConfig>
{
	private static final BlockState SPIKE = SkiesBlocks.raw_moonstone.func_176223_P();

	public ShortMoonstoneSpikeFeature(Codec<NoFeatureConfig> configFactoryIn)
	{
		super(configFactoryIn);
	}

	@Override
	public boolean func_241855_a(ISeedReader worldIn, ChunkGenerator generator, Random rand, BlockPos position, NoFeatureConfig config)
	{
		int sides = 0;
		int width = 1;
		if (worldIn.func_180495_p(position.func_177977_b()).func_177230_c() == SkiesBlocks.crystal_sand && worldIn.func_180495_p(position).func_177230_c() == Blocks.field_150350_a)
		{
			for (int y = -1; y < 4; y++)
				setBlock(worldIn, position.func_177982_a(0, y, 0));
			for (int x = -width; x <= width; ++x)
			{
				for (int z = -width; z <= width; ++z)
				{
					// Skips the four corners where both |x| and |z| equal width, leaving a plus of
					// five cells; the centre cell repeats the column block at y 0.
					if (Math.abs(x) != width || Math.abs(z) != width)
					{
						setBlock(worldIn, position.func_177982_a(x, 0, z));

						// Exclusive-or picks only the four arm tips, such as (1,0) or (0,-1). Each
						// tip gets a 50% roll, and the sides cap stops at three, so the last tip
						// checked can miss out even on a win.
						if (Math.abs(x) == width ^ Math.abs(z) == width)
						{
							if (rand.nextBoolean() && sides < 3)
							{
								setBlock(worldIn, position.func_177982_a(x, 1, z));
								sides++;
							}
						}
					}
				}
			}
		}

		return true;
	}

	private void setBlock(IWorld worldIn, BlockPos pos)
	{
		worldIn.func_180501_a(pos, SPIKE, 2);
	}
}
