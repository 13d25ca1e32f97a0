/*
 * Scatters Blocks.field_196814_hQ through a random ellipsoid of carvable blocks centred at y 10,
 * densest at the bottom. isValidPos checks the fluid at y 10 in the given column for
 * FluidTags.field_206960_b. generate moves to that same y before sizing and filling the shape.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features.cave;

import com.zalrovia.blue_skies.registries.SkiesFeatures;
import com.zalrovia.blue_skies.util.GeometryHelper;
import com.zalrovia.blue_skies.world.general_features.cave.AbstractCaveFeature;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class CaveMagmaFeature extends AbstractCaveFeature<NoFeatureConfig>
{
	public CaveMagmaFeature(Codec<NoFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		// Only x and z are kept and y is forced to 10, so the shape is centred on the block that
		// isValidPos checked.
		pos = new BlockPos(pos.func_177958_n(), 10, pos.func_177952_p());

		// Half-extents are 5 to 10 for width and depth and 6 to 12 for height; the loops cover the
		// enclosing box, and isInEllipsoid trims it.
		int width = rand.nextInt(6) + 5;
		int height = rand.nextInt(7) + 6;
		int depth = rand.nextInt(6) + 5;
		for (int x = -width; x <= width; x++)
		{
			for (int z = -depth; z <= depth; z++)
			{
				for (int y = -height; y <= height; y++)
				{
					if (GeometryHelper.isInEllipsoid(width, height, depth, x, y, z))
					{
						BlockPos offsetPos = pos.func_177982_a(x, y, z);

						// Only blocks in the carver set are replaced, so any other block inside
						// the shape stays as it was.
						if (SkiesFeatures.Carvers.CARVABLE_BLOCKS.contains(world.func_180495_p(offsetPos).func_177230_c()))
						{
							float chance;
							// The chance drops with height: every block at y ≤ 1 is replaced, 25%
							// up to half the height, 5% above that. With height 9, y 2 to 4 get
							// 25% (4 ≤ 4.5) and y 5 to 9 get 5%.
							if (y <= 1)
								chance = 1F;
							else if (y <= height / 2F)
								chance = 0.25F;
							else
								chance = 0.05F;

							if (rand.nextFloat() < chance)
								this.func_230367_a_(world, offsetPos, Blocks.field_196814_hQ.func_176223_P());
						}
					}
				}
			}
		}

		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		return world.func_204610_c(new BlockPos(pos.func_177958_n(), 10, pos.func_177952_p())).func_206884_a(FluidTags.field_206960_b);
	}
}
