/*
 * Places at most one brumble block underwater near the given position. It picks a random nearby
 * column and finds the ocean-floor height there. It sets brumble only if that spot holds water and
 * the block's own placement check passes, and returns whether a block was placed.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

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

public class BrumbleFeature extends Feature<NoFeatureConfig>
{
	public BrumbleFeature(Codec<NoFeatureConfig> config)
	{
		super(config);
	}

	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		// Tries only 85% of the time; otherwise nothing is placed and false is returned.
		if (rand.nextFloat() < 0.85)
		{
			// Each offset is the difference of two 0 to 7 draws, so it ranges from -7 to 7 and
			// clusters near 0.
			int xOffset = rand.nextInt(8) - rand.nextInt(8), zOffset = rand.nextInt(8) - rand.nextInt(8);
			BlockPos offsetPos = reader.func_205770_a(Heightmap.Type.OCEAN_FLOOR, pos.func_177982_a(xOffset, 0, zOffset));

			if (reader.func_180495_p(offsetPos).func_177230_c() == Blocks.field_150355_j)
			{
				BlockState state = SkiesBlocks.brumble.func_176223_P();
				if (state.func_196955_c(reader, offsetPos))
				{
					// Flag 2 sends the change to clients without neighbour updates.
					reader.func_180501_a(offsetPos, state, 2);
					return true;
				}
			}

		}

		return false;
	}
}
