/*
 * Builds a lunar tree: a single log column topped by a small leaf ball, with four diagonal
 * branches that each end in another leaf ball. `place` checks the area, then writes logs and
 * leaves through separate callbacks. The height comes from the `minTreeHeight` given to the
 * constructor, and trees from this class are always natural.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.neoforged.neoforge.common.util.Lazy;

public class LunarTreeFeature extends AbstractSkyTreeFeature
{
	private static final Lazy<BlockState> LOG = Lazy.of(() -> SkiesBlocks.lunar_log.defaultBlockState());
	/**
	 * The branch logs along X and along Z get their axis set so they lie along the direction the
	 * branch grows.
	 */
	private static final Lazy<BlockState> LOG_X = Lazy.of(() -> LOG.get().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X));
	private static final Lazy<BlockState> LOG_Z = Lazy.of(() -> LOG.get().setValue(RotatedPillarBlock.AXIS, Direction.Axis.Z));
	private static final Lazy<BlockState> LEAF = Lazy.of(() -> SkiesBlocks.lunar_leaves.defaultBlockState());

	private int minTreeHeight;

	public LunarTreeFeature(Codec<net.minecraft.world.gen.feature.BaseTreeFeatureConfig> config, int minTreeHeightIn)
	{
		super(config, true);
		this.minTreeHeight = minTreeHeightIn;
	}

	@Override
	public boolean place(WorldGenLevel world, RandomSource rand, BlockPos pos, BiConsumer<BlockPos, BlockState> changedLogs, BiConsumer<BlockPos, BlockState> changedLeaves)
	{
		// The height is `minTreeHeight` plus 0 to 2. If the area check fails, nothing is placed
		// and `false` is returned.
		int height = rand.nextInt(3) + this.minTreeHeight;
		if (this.isAreaOk(world, pos, height, 1, 3, 7))
		{
			for (int y = 0; y < height; y++)
				this.setBlockIfOk(changedLogs, world, pos.above(y), LOG.get());
			// The ball starts at height-2 and is 3 tall. It therefore wraps the top trunk log and
			// the block above it.
			this.setLeafBall(changedLeaves, world, rand, pos.offset(0, height - 2, 0));

			// Each branch's base height is set on its own, from 2 to 4 below height-2. For
			// example, with height 8 and a roll of 0, the +X branch gets logs at (1,5,0), (2,6,0)
			// and (3,7,0). Its ball then starts at y 6, so it covers the branch tip.
			int iPosX = height - 4 - rand.nextInt(3);
			int iNegX = height - 4 - rand.nextInt(3);
			int iPosZ = height - 4 - rand.nextInt(3);
			int iNegZ = height - 4 - rand.nextInt(3);
			for (int i = 1; i <= 3; i++)
			{
				this.setBlockIfOk(changedLogs, world, pos.offset(i, iPosX + i, 0), LOG_X.get());
				this.setBlockIfOk(changedLogs, world, pos.offset(0, iPosZ + i, i), LOG_Z.get());
				if (i == 3)
				{
					this.setLeafBall(changedLeaves, world, rand, pos.offset(i, iPosX + 2, 0));
					this.setLeafBall(changedLeaves, world, rand, pos.offset(0, iPosZ + 2, i));
				}
			}
			// On the negative sides, subtracting `i` also makes the branches rise outward, so all
			// four branches climb as they leave the trunk.
			for (int i = -1; i >= -3; i--)
			{
				this.setBlockIfOk(changedLogs, world, pos.offset(i, iNegX - i, 0), LOG_X.get());
				this.setBlockIfOk(changedLogs, world, pos.offset(0, iNegZ - i, i), LOG_Z.get());
				if (i == -3)
				{
					this.setLeafBall(changedLeaves, world, rand, pos.offset(i, iNegX + 2, 0));
					this.setLeafBall(changedLeaves, world, rand, pos.offset(0, iNegZ + 2, i));
				}
			}

			return true;
		}
		return false;
	}

	/**
	 * The ball has three layers. The top and bottom are plus shapes of 5 blocks. The middle layer
	 * is a 3×3 square plus one block two out along each axis, which makes 13. Every position goes
	 * through `setBlockIfOk`.
	 */
	protected void setLeafBall(BiConsumer<BlockPos, BlockState> changedLeaves, WorldGenLevel world, RandomSource rand, BlockPos pos)
	{
		for (int y = 0; y <= 2; y++)
		{
			this.setBlockIfOk(changedLeaves, world, pos.offset(0, y, 0), LEAF.get());
			for (int i = -1; i <= 1; i += 2)
			{
				this.setBlockIfOk(changedLeaves, world, pos.offset(i, y, 0), LEAF.get());
				this.setBlockIfOk(changedLeaves, world, pos.offset(0, y, i), LEAF.get());
			}
		}
		for (int i = -1; i <= 1; i += 2)
		{
			this.setBlockIfOk(changedLeaves, world, pos.offset(i, 1, i), LEAF.get());
			this.setBlockIfOk(changedLeaves, world, pos.offset(i, 1, -i), LEAF.get());
		}
		for (int i = -2; i <= 2; i += 4)
		{
			this.setBlockIfOk(changedLeaves, world, pos.offset(i, 1, 0), LEAF.get());
			this.setBlockIfOk(changedLeaves, world, pos.offset(0, 1, i), LEAF.get());
		}
	}
}
