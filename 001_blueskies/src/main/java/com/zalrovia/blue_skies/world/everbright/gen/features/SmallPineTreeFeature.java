/*
 * Grows a small tree: a log column of baseHeight plus 0 to 2 blocks, one leaf on top, and a pair
 * of leaves on each of the four sides of the upper two log blocks. Logs are recorded through
 * setBlockIfOk into changedLogs and leaves into changedLeaves, all within bounds. place always
 * returns true and runs no area check first.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class SmallPineTreeFeature extends AbstractSkyTreeFeature
{
	/**
	 * Supplied per instance, so the same shape can be built from different wood and leaf states.
	 */
	private final BlockState log, leaf;
	private final int baseHeight;

	public SmallPineTreeFeature(Codec<BaseTreeFeatureConfig> config, int baseHeight, BlockState leaf, BlockState log)
	{
		super(config, true);
		this.log = log;
		this.leaf = leaf;
		this.baseHeight = baseHeight;
	}

	@Override
	public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
	{
		// Example: baseHeight 4 with a roll of 1 gives height 5, with logs at y 0 to 4, the top
		// leaf at y 5 and side leaves at y 3 and 4.
		int height = rand.nextInt(3) + this.baseHeight;
		for (int y = 0; y < height; y++)
			this.setBlockIfOk(changedLogs, world, pos.func_177981_b(y), this.log, bounds);

		this.setBlockIfOk(changedLeaves, world, pos.func_177981_b(height), this.leaf, bounds);

		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(1, height - 1, 0), this.leaf, bounds);
		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(1, height - 2, 0), this.leaf, bounds);
		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(-1, height - 1, 0), this.leaf, bounds);
		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(-1, height - 2, 0), this.leaf, bounds);

		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(0, height - 1, 1), this.leaf, bounds);
		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(0, height - 2, 1), this.leaf, bounds);
		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(0, height - 1, -1), this.leaf, bounds);
		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(0, height - 2, -1), this.leaf, bounds);

		return true;
	}
}
