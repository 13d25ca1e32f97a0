/*
 * Generates a maple tree: place picks a random height and one of two crown styles, checks the
 * area, then writes a log trunk and leaves, sending each write through setBlockIfOk with the
 * changedLogs or changedLeaves callback. One style is a small cap with four short branches built
 * by setLowerBranch. The other is a stack of diamond-shaped leaf layers with no branches.
 * isValidGround also rejects coarse lunar dirt when placement is natural.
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

public class MapleTreeFeature extends AbstractSkyTreeFeature
{
	/**
	 * Resolved on first get, so the registry blocks are read only when a tree is placed. Both
	 * states are shared by every placement.
	 */
	private static final Lazy<BlockState> LOG = Lazy.of(() -> SkiesBlocks.maple_log.defaultBlockState());
	private static final Lazy<BlockState> LEAF = Lazy.of(() -> SkiesBlocks.maple_leaves.defaultBlockState());

	public MapleTreeFeature(Codec<net.minecraft.world.gen.feature.BaseTreeFeatureConfig> config, boolean natural)
	{
		super(config, natural);
	}

	@Override
	public boolean place(WorldGenLevel world, RandomSource rand, BlockPos pos, BiConsumer<BlockPos, BlockState> changedLogs, BiConsumer<BlockPos, BlockState> changedLeaves)
	{
		// One time in five the base is 13, otherwise it is 9, so heights run 9–12 or 13–16. The
		// trunk is height + 1 logs, so height 10 fills pos through pos.above(10).
		int height = rand.nextInt(4) + (rand.nextFloat() < 0.2 ? 13 : 9);

		if (!this.isAreaOk(world, pos, height, 1, 5, 5))
			return false;

		// True gives the compact cap with branches and false gives the layered diamond crown. The
		// same flag gates both the leaf section and the branch section.
		boolean branchType = rand.nextBoolean();

		// trunk
		for (int y = 0; y <= height; y++)
			setBlockIfOk(changedLogs, world, pos.above(y), LOG.get());

		// leaf layers
		if (branchType)
		{
			// Layers height-2 and height-1 get a full 3x3 square. The top layer at height skips
			// the four corners, which leaves a plus of five blocks.
			for (int y = -2; y < 1; y++)
			{
				for (int x = -1; x <= 1; x++)
				{
					for (int z = -1; z <= 1; z++)
					{
						if (y < 0)
							setBlockIfOk(changedLeaves, world, pos.offset(x, y + height, z), LEAF.get());
						else if ((Math.abs(x) != 1 || Math.abs(z) != 1))
							setBlockIfOk(changedLeaves, world, pos.offset(x, y + height, z), LEAF.get());
					}
				}
			}
			setBlockIfOk(changedLeaves, world, pos.above(height + 1), LEAF.get());
			setBlockIfOk(changedLeaves, world, pos.above(height + 2), LEAF.get());
		}
		else
		{
			// A Manhattan distance under 3 gives a 13-block diamond of radius 2, used on the
			// bottom layer and the two top layers.
			for (int x = -2; x <= 2; x++)
			{
				for (int z = -2; z <= 2; z++)
				{
					if (Math.abs(x) + Math.abs(z) < 3)
					{
						setBlockIfOk(changedLeaves, world, pos.offset(x, height - 5, z), LEAF.get());
						setBlockIfOk(changedLeaves, world, pos.offset(x, height - 1, z), LEAF.get());
						setBlockIfOk(changedLeaves, world, pos.offset(x, height, z), LEAF.get());
					}
				}
			}
			// Radius-3 diamonds of 25 blocks go on layers height-4 and height-2, between the
			// narrower layers.
			for (int x = -3; x <= 3; x++)
				for (int z = -3; z <= 3; z++)
					if (Math.abs(x) + Math.abs(z) < 4)
					{
						setBlockIfOk(changedLeaves, world, pos.offset(x, height - 4, z), LEAF.get());
						setBlockIfOk(changedLeaves, world, pos.offset(x, height - 2, z), LEAF.get());
					}

			// Layer height-3 is the widest: the radius-3 diamond plus the four (±2, ±2) spots, 29
			// blocks in all.
			for (int x = -3; x <= 3; x++)
				for (int z = -3; z <= 3; z++)
					if (Math.abs(x) + Math.abs(z) < 4 || (Math.abs(x) == 2 && Math.abs(z) == 2))
						setBlockIfOk(changedLeaves, world, pos.offset(x, height - 3, z), LEAF.get());

			for (int x = -1; x <= 1; x++)
				for (int z = -1; z <= 1; z++)
					if (Math.abs(x) + Math.abs(z) < 2)
						setBlockIfOk(changedLeaves, world, pos.offset(x, height + 1, z), LEAF.get());
		}

		// branches
		if (branchType)
		{
			// Each branch starts one block out from the trunk, at a random level from height-5 to
			// height-3. With height 10 that is 5 to 7 above pos.
			setLowerBranch(changedLogs, changedLeaves, world, pos.offset(0, height - rand.nextInt(3) - 3, -1), Direction.NORTH);
			setLowerBranch(changedLogs, changedLeaves, world, pos.offset(1, height - rand.nextInt(3) - 3, 0), Direction.EAST);
			setLowerBranch(changedLogs, changedLeaves, world, pos.offset(0, height - rand.nextInt(3) - 3, 1), Direction.SOUTH);
			setLowerBranch(changedLogs, changedLeaves, world, pos.offset(-1, height - rand.nextInt(3) - 3, 0), Direction.WEST);
		}

		return true;
	}

	/**
	 * Lays two logs outward from pos, turned to the axis of direction. It then puts leaves around
	 * the outer log: a plus at its level and one below, one leaf above and one two below. The plus
	 * uses world x/z, so it is the same for every direction.
	 */
	protected void setLowerBranch(BiConsumer<BlockPos, BlockState> changedLogs, BiConsumer<BlockPos, BlockState> changedLeaves, WorldGenLevel world, BlockPos pos, Direction direction)
	{
		BlockState axisLog = LOG.get().setValue(RotatedPillarBlock.AXIS, direction.getAxis());

		setBlockIfOk(changedLogs, world, pos, axisLog);
		setBlockIfOk(changedLogs, world, pos.relative(direction, 1), axisLog);

		for (int x = -1; x < 2; x++)
		{
			for (int z = -1; z < 2; z++)
			{
				int x1 = Math.abs(x);
				int z1 = Math.abs(z);

				if (!(z1 == 1 && x1 == 1))
				{
					setBlockIfOk(changedLeaves, world, pos.relative(direction, 1).offset(x, 0, z), LEAF.get());
					setBlockIfOk(changedLeaves, world, pos.relative(direction, 1).offset(x, -1, z), LEAF.get());
				}
			}
		}

		setBlockIfOk(changedLeaves, world, pos.relative(direction, 1).above(), LEAF.get());
		setBlockIfOk(changedLeaves, world, pos.relative(direction, 1).below(2), LEAF.get());
	}

	@Override
	public boolean isValidGround(WorldGenLevel world, BlockState state, BlockPos pos)
	{
		// Natural placement also refuses coarse lunar dirt. Otherwise the parent's ground rule
		// applies unchanged.
		if (this.natural)
			return super.isValidGround(world, state, pos) && state.getBlock() != SkiesBlocks.coarse_lunar_dirt;
		else
			return super.isValidGround(world, state, pos);
	}
}
