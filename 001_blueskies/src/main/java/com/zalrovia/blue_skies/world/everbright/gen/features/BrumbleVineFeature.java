/*
 * Grows brumble vine columns upward from the ocean floor through water: one main vine near pos and
 * two or three shorter ones scattered around it. placeVine finds the floor and picks a target
 * height. It then stacks vine blocks while each spot is water and accepts the block, ending the
 * column with the top block. The feature always reports success.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.blocks.natural.BrumbleVineTopBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class BrumbleVineFeature extends Feature<NoFeatureConfig>
{
	public BrumbleVineFeature(Codec<NoFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		// The main vine has a minimum of 10, so it targets 10 to 14 blocks.
		this.placeVine(world, pos, rand, 10);

		// Either 2 or 3 extra vines.
		int extraVines = rand.nextInt(2) + 2;
		for (int i = 0; i < extraVines; i++)
		{
			// Extra vines sit up to 5 blocks away on each axis, with a minimum of 2 to 4, so they
			// target 2 to 8 blocks.
			this.placeVine(world, pos.func_177982_a(rand.nextInt(11) - 5, 0, rand.nextInt(11) - 5), rand, (rand.nextInt(3) + 2));
		}

		return true;
	}

	private void placeVine(ISeedReader world, BlockPos pos, Random rand, int minHeight)
	{
		pos = world.func_205770_a(Heightmap.Type.OCEAN_FLOOR, pos);

		int height = 0;
		// The target height is minHeight plus 0 to 4.
		int maxHeight = rand.nextInt(5) + minHeight;

		// Counts up to the smaller of maxHeight and world.func_181545_F(); if that value is 0 or
		// less, height stays 0 and nothing is placed.
		while (height < world.func_181545_F())
		{
			if (height < maxHeight)
				height++;
			else
				break;
		}

		for (int y = 0; y < height; y++)
		{
			BlockPos offsetPos = pos.func_177981_b(y);
			// The top block carries 25 in field_235502_d_. It goes on the last block of a full
			// column and also caps a column that stops early.
			BlockState top = SkiesBlocks.brumble_vine_top.func_176223_P().func_206870_a(BrumbleVineTopBlock.field_235502_d_, 25), vineState = y == height - 1 ? top : SkiesBlocks.brumble_vine.func_176223_P();

			if (world.func_180495_p(offsetPos).func_177230_c() == Blocks.field_150355_j && vineState.func_196955_c(world, offsetPos))
			{
				world.func_180501_a(offsetPos, vineState, 2);
			}
			else
			{
				// When the column stops early, a plain vine just below becomes the top block, so
				// the column still ends in a top. Anything else below is left alone.
				if (world.func_180495_p(offsetPos.func_177977_b()).func_177230_c() == SkiesBlocks.brumble_vine)
				{
					world.func_180501_a(offsetPos.func_177977_b(), top, 2);
				}

				break;
			}
		}
	}
}
