/*
 * Grows a starlit tree: a 7 to 9 block log column topped by three leaves, with leaf layers around
 * its upper six blocks. It returns false with nothing placed if isAreaOk fails. Otherwise every
 * block goes through setBlockIfOk into changedLogs or changedLeaves within bounds, and it returns
 * true.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class StarlitTreeFeature extends AbstractSkyTreeFeature
{
	private static final BlockState LOG = SkiesBlocks.starlit_log.func_176223_P(), LEAF = SkiesBlocks.starlit_leaves.func_176223_P();

	public StarlitTreeFeature(Codec<BaseTreeFeatureConfig> config)
	{
		super(config, true);
	}

	@Override
	public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
	{
		int height = rand.nextInt(3) + 7;

		if (!this.isAreaOk(world, pos, height, 1, 2, 0))
			return false;
		else
		{
			for (int y = 0; y < height; y++)
				this.setBlockIfOk(changedLogs, world, pos.func_177981_b(y), LOG, bounds);

			this.setBlockIfOk(changedLeaves, world, pos.func_177981_b(height), LEAF, bounds);
			this.setBlockIfOk(changedLeaves, world, pos.func_177981_b(height + 1), LEAF, bounds);
			this.setBlockIfOk(changedLeaves, world, pos.func_177981_b(height + 2), LEAF, bounds);

			// Example: height 8 puts the four side leaves on y 3 to 8, full rings on y 4 and 6,
			// and random corners on y 5 and 7.
			for (int y = height - 5; y <= height; y++)
			{
				for (Direction dir : DirectionUtil.HORIZONTAL)
					this.setBlockIfOk(changedLeaves, world, pos.func_177972_a(dir).func_177981_b(y), LEAF, bounds);

				// full diamond ring of leaves on these layers
				if (y == height - 4 || y == height - 2)
				{
					// The three placements per step trace diagonals. Over x from -2 to 0 they hit
					// the four tips at distance 2, the four diagonal neighbours and the centre,
					// and the side leaves above complete the 13-cell diamond.
					for (int x = -2, z = 0; x <= 0; x++, z++)
					{
						this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(x, y, z), LEAF, bounds);
						this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(x + 1, y, z - 1), LEAF, bounds);
						this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(x + 2, y, z - 2), LEAF, bounds);
					}
				}

				// random diagonal corner leaves on these layers
				if (y == height - 3 || y == height - 1)
				{
					// z flips after every step and x after each pair, visiting (1,1), (1,-1),
					// (-1,1) and (-1,-1), with each one kept on a coin flip.
					for (int x = 1, z = 1, j = 0; j <= 1; j++)
					{
						for (int k = 0; k <= 1; k++)
						{
							if (rand.nextBoolean())
								this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(x, y, z), LEAF, bounds);
							z = Math.negateExact(z);
						}
						x = Math.negateExact(x);
					}
				}
			}

			return true;
		}
	}
}
