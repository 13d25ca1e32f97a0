/*
 * Builds a cluster of ten stone spires rising out of a lava pool. isValidPos accepts a lava
 * position whose block below is not lava, which is the pool floor. generate then picks ten nearby
 * columns and fills each lava column with lunar stone up to the first non-lava block or sea level.
 * Where that block is air, it stacks a short spire topped by lunar dripstone. getMaxHeight reports
 * a fixed 10.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features.cave;

import com.zalrovia.blue_skies.blocks.natural.SkyDripstoneBlock;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.world.general_features.cave.AbstractCaveFeature;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class LunarLavaSpireFeature extends AbstractCaveFeature<NoFeatureConfig>
{
	public LunarLavaSpireFeature(Codec<NoFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		// One mutable position serves every spire and is reset relative to pos on each pass, so
		// the offsets do not add up.
		BlockPos.Mutable newPos = pos.func_239590_i_();

		int xSpread = 7;// spread of the spires in the x direction
		int zSpread = 7;// spread of the spires in the z direction

		for (int j = 0; j < 10; ++j)// number of spires
		{
			// Each offset is the difference of two nextInt(9) draws, giving -8 to 8 with 0 the
			// most likely, so spires cluster near the origin. Every spire starts at the floor's y.
			newPos.func_239621_a_(pos, rand.nextInt(xSpread + 2) - rand.nextInt(xSpread + 2), 0, rand.nextInt(zSpread + 2) - rand.nextInt(zSpread + 2));

			// fill the lava with lunar stone up to its surface
			while (world.func_204610_c(newPos).func_206884_a(FluidTags.field_206960_b) && newPos.func_177956_o() < world.func_181545_F())
			{
				world.func_180501_a(newPos, SkiesBlocks.lunar_stone.func_176223_P(), 2);
				// Moving newPos itself means that after the loop it holds the first non-lava block
				// or the sea-level cap.
				newPos.func_189536_c(Direction.UP);
			}

			// A spire grows only where the filled column meets air; a solid block there leaves
			// just the stone fill.
			if (world.func_175623_d(newPos))
			{
				// The first spire is always 6 tall; the others are 2 to 4.
				int height = j == 0 ? 6 : 2 + rand.nextInt(3);

				for (int i = 0; i < height; ++i)
				{
					BlockState state = SkiesBlocks.lunar_stone.func_176223_P();
					// The top three levels become dripstone tip, middle and base from the top
					// down. Height 6 gives three stone blocks and then base, middle and tip.
					// Height 2 gives only middle and tip, because height-3 is then negative.
					if (i == height - 1)
						state = SkiesBlocks.lunar_dripstone.func_176223_P().func_206870_a(SkyDripstoneBlock.SECTION, SkyDripstoneBlock.Section.TIP);
					if (i == height - 2)
						state = SkiesBlocks.lunar_dripstone.func_176223_P().func_206870_a(SkyDripstoneBlock.SECTION, SkyDripstoneBlock.Section.MIDDLE);
					if (i == height - 3)
						state = SkiesBlocks.lunar_dripstone.func_176223_P().func_206870_a(SkyDripstoneBlock.SECTION, SkyDripstoneBlock.Section.BASE);

					// Reads above newPos without moving it, which leaves the reused position free
					// to be reset on the next pass.
					world.func_180501_a(newPos.func_177981_b(i), state, 2);
				}
			}
		}

		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		return world.func_204610_c(pos).func_206884_a(FluidTags.field_206960_b) && !world.func_204610_c(pos.func_177977_b()).func_206884_a(FluidTags.field_206960_b);
	}

	@Override
	public int getMaxHeight(NoFeatureConfig config)
	{
		return 10;
	}
}
