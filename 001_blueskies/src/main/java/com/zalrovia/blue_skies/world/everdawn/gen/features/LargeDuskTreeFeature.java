/*
 * Builds a large dusk tree in the world and reports whether it was placed. `place` first checks
 * the area, then lays down a 2×2 trunk and three stacked leaf layers at the top. It adds four side
 * branches with their own leaf clusters and random root stubs, and vines on natural trees only.
 * Log and leaf positions go to separate callbacks.
 */
package com.zalrovia.blue_skies.world.everdawn.gen.features;

import com.google.common.collect.ImmutableSet;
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

public class LargeDuskTreeFeature extends AbstractSkyTreeFeature
{
	/**
	 * Block states are built on first `get()` rather than when the class loads.
	 */
	private static final Lazy<BlockState> LOG = Lazy.of(() -> SkiesBlocks.dusk_log.defaultBlockState());
	private static final Lazy<BlockState> LEAF = Lazy.of(() -> SkiesBlocks.dusk_leaves.defaultBlockState());

	public LargeDuskTreeFeature(Codec<net.minecraft.world.gen.feature.BaseTreeFeatureConfig> config, boolean natural)
	{
		super(config, natural);
	}

	@Override
	public boolean place(WorldGenLevel world, RandomSource rand, BlockPos pos, BiConsumer<BlockPos, BlockState> changedLogs, BiConsumer<BlockPos, BlockState> changedLeaves)
	{
		// The height is 16 to 20. If the area check fails, nothing is placed and `false` is
		// returned.
		int height = rand.nextInt(5) + 16;
		if (this.isAreaOk(world, pos, height, 2, height - 2, 3))
		{
			// The trunk fills columns x and z in 0..1 from `pos`, from y 0 to height-1.
			for (int y = 0; y < height; y++)
			{
				for (int x = 0; x < 2; x++)
				{
					for (int z = 0; z < 2; z++)
					{
						this.setBlockIfOk(changedLogs, world, pos.offset(x, y, z), LOG.get());
					}
				}
			}

			// Skipping zero and mapping x>0 to x-1, then shifting by +1, turns -4..-1 and 1..4
			// into -3..0 and 1..4. For example, x=-4 becomes -3 and x=4 becomes 4, so the layer is
			// 8 wide and centred on the 2×2 trunk. Once x is bumped from 0 to 1, the next
			// increment moves it on to 2, so each column is visited once.
			for (int x = -4; x <= 4; x++)
			{
				for (int z = -4; z <= 4; z++)
				{
					if (x == 0)
						x = 1;
					if (z == 0)
						z = 1;
					BlockPos leafPos = pos.offset(x > 0 ? x - 1 : x, height - 2, z > 0 ? z - 1 : z).offset(1, 0, 1);
					int x1 = Math.abs(x);
					int z1 = Math.abs(z);

					// The test reduces to both |x| and |z| being 4, so only the four outer corners
					// are left out. Each placed leaf has a 30% chance of another leaf under it.
					if (!(z1 >= 4 && z1 == 4 && x1 == 4))
					{
						this.setBlockIfOk(changedLeaves, world, leafPos, LEAF.get());
						if (rand.nextFloat() < 0.3)
							this.setBlockIfOk(changedLeaves, world, leafPos.below(), LEAF.get());
					}
				}
			}

			for (int x = -4; x <= 4; x++)
			{
				for (int z = -4; z <= 4; z++)
				{
					if (x == 0)
						x = 1;
					if (z == 0)
						z = 1;
					BlockPos leafPos = pos.offset(x > 0 ? x - 1 : x, height - 1, z > 0 ? z - 1 : z).offset(1, 0, 1);
					int x1 = Math.abs(x);
					int z1 = Math.abs(z);

					// Positions where |x|+|z| is 7 or more are dropped. For example, (4,3) and
					// (4,4) are cut, which rounds this layer more than the one below.
					if (z1 + x1 < 7)
					{
						this.setBlockIfOk(changedLeaves, world, leafPos, LEAF.get());
					}
				}
			}

			// The same mapping over -3..3 gives a 6×6 cap at y=height, one block above the trunk
			// top, with its corners removed.
			for (int x = -3; x <= 3; x++)
			{
				for (int z = -3; z <= 3; z++)
				{
					if (x == 0)
						x = 1;
					if (z == 0)
						z = 1;
					BlockPos leafPos = pos.offset(x > 0 ? x - 1 : x, height, z > 0 ? z - 1 : z).offset(1, 0, 1);
					int x1 = Math.abs(x);
					int z1 = Math.abs(z);

					if (!(z1 == 3 && x1 == 3))
					{
						this.setBlockIfOk(changedLeaves, world, leafPos, LEAF.get());
					}
				}
			}

			// Each branch starts one block outside one face of the trunk, at a random spot along
			// that face, between 6 and 10 blocks up.
			this.setLowerBranch(changedLogs, changedLeaves, rand, world, pos.offset(rand.nextInt(2), rand.nextInt(5) + 6, -1), Direction.NORTH);
			this.setLowerBranch(changedLogs, changedLeaves, rand, world, pos.offset(2, rand.nextInt(5) + 6, rand.nextInt(2)), Direction.EAST);
			this.setLowerBranch(changedLogs, changedLeaves, rand, world, pos.offset(rand.nextInt(2), rand.nextInt(5) + 6, 2), Direction.SOUTH);
			this.setLowerBranch(changedLogs, changedLeaves, rand, world, pos.offset(-1, rand.nextInt(5) + 6, rand.nextInt(2)), Direction.WEST);

			for (int x = -1; x <= 2; x++)
			{
				for (int z = -1; z <= 2; z++)
				{
					// The XOR picks the ring cells around the trunk that lie on exactly one outer
					// row or column. That gives the 8 cells touching the trunk sides and leaves
					// out the 4 corners. Each cell grows a stub of 1 log (chance 1/2), 3 logs
					// (1/4) or 4 logs (1/8).
					if (rand.nextBoolean() && ((x == -1) || x == 2) ^ ((z == -1) || z == 2))
					{
						this.setBlockIfOk(changedLogs, world, pos.offset(x, 0, z), LOG.get());
						if (rand.nextBoolean())
						{
							this.setBlockIfOk(changedLogs, world, pos.offset(x, 1, z), LOG.get());
							this.setBlockIfOk(changedLogs, world, pos.offset(x, 2, z), LOG.get());
							if (rand.nextBoolean())
							{
								this.setBlockIfOk(changedLogs, world, pos.offset(x, 3, z), LOG.get());
							}
						}
					}
				}
			}

			if (this.natural)
			{
				placeVines(world, pos, rand, 13, height, 4, 6, 0.05F, SkiesBlocks.dusk_vine.defaultBlockState(), ImmutableSet.of(SkiesBlocks.dusk_leaves));
			}
			return true;
		}
		return false;
	}

	/**
	 * A branch runs two logs straight out and two logs one block higher. At four out and two up it
	 * places a log in the default orientation, around which the leaf cluster is built.
	 */
	protected void setLowerBranch(BiConsumer<BlockPos, BlockState> changedLogs, BiConsumer<BlockPos, BlockState> changedLeaves, RandomSource rand, WorldGenLevel world, BlockPos pos, Direction direction)
	{
		BlockState axisLog = LOG.get().setValue(RotatedPillarBlock.AXIS, direction.getAxis());

		this.setBlockIfOk(changedLogs, world, pos, axisLog);
		this.setBlockIfOk(changedLogs, world, pos.relative(direction, 1), axisLog);
		this.setBlockIfOk(changedLogs, world, pos.relative(direction, 2).above(), axisLog);
		this.setBlockIfOk(changedLogs, world, pos.relative(direction, 3).above(), axisLog);
		this.setBlockIfOk(changedLogs, world, pos.relative(direction, 4).above(2), LOG.get());

		// Leaves are a 5×5 square two above the branch start and a 5×5 square without corners
		// three above it. Each column also has a 30% chance of a leaf one above the start.
		for (int x = -2; x < 3; x++)
		{
			for (int z = -2; z < 3; z++)
			{
				int x1 = Math.abs(x);
				int z1 = Math.abs(z);

				this.setBlockIfOk(changedLeaves, world, pos.relative(direction, 4).offset(x, 2, z), LEAF.get());
				if (!(z1 == 2 && x1 == 2))
				{
					this.setBlockIfOk(changedLeaves, world, pos.relative(direction, 4).offset(x, 3, z), LEAF.get());
				}
				if (rand.nextFloat() < 0.3)
					this.setBlockIfOk(changedLeaves, world, pos.relative(direction, 4).offset(x, 1, z), LEAF.get());
			}
		}
	}

	@Override
	public boolean isValidGround(WorldGenLevel world, BlockState state, BlockPos pos)
	{
		// Natural trees also refuse coarse lunar dirt. Other trees use only the base ground check.
		if (this.natural)
		{
			return super.isValidGround(world, state, pos) && state.getBlock() != SkiesBlocks.coarse_lunar_dirt;
		}
		return super.isValidGround(world, state, pos);
	}

}
