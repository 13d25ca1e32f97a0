/*
 * Grows a moonstone column up from a cave floor and clads its sides with random blocks. isValidPos
 * accepts an air spot whose lower neighbour passes func_200132_m. generate then climbs up to 15
 * blocks, stopping at the first non-air block, so a low ceiling cuts the column short.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features.cave;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.blue_skies.world.general_features.cave.AbstractCaveFeature;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.NoFeatureConfig;

public class CaveCrystalFeature extends AbstractCaveFeature<NoFeatureConfig>
{
	public CaveCrystalFeature(Codec<NoFeatureConfig> codec)
	{
		super(codec);
	}

	@Override
	public boolean generate(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		// grow upwards until the first non-air block
		for (int i = 0; i < 15 && world.func_175623_d(pos.func_177981_b(i)); ++i)
		{
			this.func_230367_a_(world, pos.func_177981_b(i), SkiesBlocks.raw_moonstone.func_176223_P());
			for (Direction dir : DirectionUtil.HORIZONTAL)
			{
				// Each horizontal neighbour gets a block with a 70% chance, but only while i is
				// below 13, so the top two column blocks (i = 13 and 14) stay bare and form a thin
				// tip.
				if (rand.nextFloat() < 0.7F && i < 13)
					this.func_230367_a_(world, pos.func_177981_b(i).func_177972_a(dir), SkiesBlocks.raw_moonstone.func_176223_P());
			}
		}

		return true;
	}

	@Override
	public boolean isValidPos(ISeedReader world, ChunkGenerator chunkGen, Random rand, BlockPos pos, NoFeatureConfig config)
	{
		return world.func_180495_p(pos.func_177977_b()).func_200132_m() && world.func_175623_d(pos);
	}
}
