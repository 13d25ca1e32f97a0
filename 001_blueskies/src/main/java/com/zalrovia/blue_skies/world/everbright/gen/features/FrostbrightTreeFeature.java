/*
 * Grows a tall frostbright tree with a 2x2 trunk. The crown has three stacked leaf layers, widest
 * at the bottom, and the tree also gets four leafy stubs lower down, four L-shaped upper branches
 * and a ring of root logs at the base. When natural is set, snow is laid on the crown layers and
 * scattered around the base. All blocks go through setBlockIfOk, with logs recorded in changedLogs
 * and leaves in changedLeaves; snow calls pass null instead of a set.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.block.SnowBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class FrostbrightTreeFeature extends AbstractSkyTreeFeature
{
	/**
	 * SNOW has its SnowBlock.field_176315_a value set in placeSnowCircle; the crown uses it as is.
	 */
	private static final BlockState LOG = SkiesBlocks.frostbright_log.func_176223_P(), LEAF = SkiesBlocks.frostbright_leaves.func_176223_P(), SNOW = Blocks.field_150433_aE.func_176223_P();

	public FrostbrightTreeFeature(Codec<BaseTreeFeatureConfig> config, boolean natural)
	{
		super(config, natural);
	}

	@Override
	public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
	{
		// Height is 20 to 26, or 30 to 36 with a 10% chance; both rolls use rand.
		int height = rand.nextInt(7) + (rand.nextFloat() < 0.1F ? 30 : 20);
		// The area is checked before anything is written, and false is returned if it is rejected.
		if (!this.isAreaOk(world, pos, height, 2, height - 2, 11))
			return false;

		for (int y = 0; y < height; y++)
		{
			for (int x = 0; x < 2; x++)
			{
				for (int z = 0; z < 2; z++)
				{
					// Every layer fills the 2x2 from pos to pos+(1,1), except the top layer, which
					// keeps only the pos column. Height 20 gives four logs on each of y 0 to 18
					// and one at y 19.
					if (y < height - 1 || x == 0 && z == 0)
					{
						this.setBlockIfOk(changedLogs, world, pos.func_177982_a(x, y, z), LOG, bounds);
					}
				}
			}
		}

		for (int x = -6; x <= 6; x++)
		{
			for (int z = -6; z <= 6; z++)
			{
				// Skipping 0 turns -6..6 into twelve values. Negative x stays as is, positive x
				// shifts down one, and the following +1,+1 offset centres the layer on the trunk,
				// so x=-1 lands on column 0 and x=1 on column 1.
				if (x == 0)
					x = 1;

				if (z == 0)
					z = 1;

				BlockPos leafPos = pos.func_177982_a(x > 0 ? x - 1 : x, height - 2, z > 0 ? z - 1 : z).func_177982_a(1, 0, 1);
				int x1 = Math.abs(x), z1 = Math.abs(z);

				// Distances 1 to 6 from the trunk edge. Rows with z1 up to 2 are full width, z1 of
				// 3 or 4 reach x1 5, z1 5 reaches 4 and z1 6 reaches 2, giving a rounded square.
				if (z1 < 3 || z1 < 5 && x1 < 6 || z1 == 5 && x1 < 5 || (z1 == 6 && x1 < 3))
				{
					this.setBlockIfOk(changedLeaves, world, leafPos, LEAF, bounds);

					if (this.natural)
					{
						// Snow goes one block above each leaf; unlike the top layer, no air check
						// is made first.
						this.setBlockIfOk(null, world, leafPos.func_177984_a(), SNOW, bounds);

					}
				}
			}
		}

		// The second layer, one block higher, uses the same column mapping but reaches at most 5
		// from the trunk edge.
		for (int x = -5; x <= 5; x++)
		{
			for (int z = -5; z <= 5; z++)
			{
				if (x == 0)
					x = 1;

				if (z == 0)
					z = 1;

				BlockPos leafPos = pos.func_177982_a(x > 0 ? x - 1 : x, height - 1, z > 0 ? z - 1 : z).func_177982_a(1, 0, 1);
				int x1 = Math.abs(x), z1 = Math.abs(z);

				if (z1 < 3 || z1 < 5 && x1 < 5 || z1 == 5 && x1 < 3)
				{
					this.setBlockIfOk(changedLeaves, world, leafPos, LEAF, bounds);

					if (this.natural)
					{
						this.setBlockIfOk(null, world, leafPos.func_177984_a(), SNOW, bounds);

					}
				}
			}
		}

		for (int x = -3; x <= 3; x++)
		{
			for (int z = -3; z <= 3; z++)
			{
				if (x == 0)
					x = 1;

				if (z == 0)
					z = 1;

				BlockPos leafPos = pos.func_177982_a(x > 0 ? x - 1 : x, height, z > 0 ? z - 1 : z).func_177982_a(1, 0, 1);
				int x1 = Math.abs(x), z1 = Math.abs(z);

				// The top layer is a diamond: mapped distances whose sum is at most 4.
				if (z1 + x1 <= 4)
				{
					this.setBlockIfOk(changedLeaves, world, leafPos, LEAF, bounds);

					// Snow is placed only where the block above the leaf is air.
					if (this.natural && world.func_175623_d(leafPos.func_177984_a()))
					{
						this.setBlockIfOk(null, world, leafPos.func_177984_a(), SNOW, bounds);
					}
				}
			}
		}

		// One stub on each side of the trunk, just outside the 2x2 footprint (z=-1, x=2, z=2,
		// x=-1). Each sits at a random height from 3 to height-7, so height 20 gives 3 to 13.
		this.setLowerBranch(changedLogs, changedLeaves, world, pos.func_177982_a(rand.nextInt(2), rand.nextInt(height - 9) + 3, -1), bounds);
		this.setLowerBranch(changedLogs, changedLeaves, world, pos.func_177982_a(2, rand.nextInt(height - 9) + 3, rand.nextInt(2)), bounds);
		this.setLowerBranch(changedLogs, changedLeaves, world, pos.func_177982_a(rand.nextInt(2), rand.nextInt(height - 9) + 3, 2), bounds);
		this.setLowerBranch(changedLogs, changedLeaves, world, pos.func_177982_a(-1, rand.nextInt(height - 9) + 3, rand.nextInt(2)), bounds);

		for (int branch = 0; branch < 4; branch++)
		{
			// y is 5 or 6 below the top, xz picks which trunk column the branch follows, and
			// length is 1 or 2.
			int y = height - 5 - rand.nextInt(2), xz = rand.nextInt(2), length = rand.nextInt(2) + 1;

			// The vertical part stacks logs from y+1 up to height-2 at distance 2+length from the
			// trunk. Height 20, y 15 and length 1 put branch 0's logs at y 16 to 18 at x=3.
			for (int l = y; l < height - 2; l++)
			{
				if (branch == 0)
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(2 + length, l + 1, xz), LOG, bounds);
				if (branch == 1)
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(xz, l + 1, 2 + length), LOG, bounds);
				if (branch == 2)
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(-1 - length, l + 1, xz), LOG, bounds);
				if (branch == 3)
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(xz, l + 1, -1 - length), LOG, bounds);
			}

			// The horizontal arm lays length+1 sideways logs at y, from the trunk edge out to the
			// column's base.
			for (int l = 0; l < length + 1; l++)
			{
				if (branch == 0)
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(2 + l, y, xz), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), bounds);
				if (branch == 1)
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(xz, y, 2 + l), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), bounds);
				if (branch == 2)
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(-1 - l, y, xz), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), bounds);
				if (branch == 3)
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(xz, y, -1 - l), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), bounds);
			}
		}

		for (int x = -1; x <= 2; x++)
		{
			for (int z = -1; z <= 2; z++)
			{
				// XOR keeps positions with exactly one coordinate on the 4x4 edge: the eight spots
				// beside the trunk faces, skipping corners. Each gets two logs and, half the time,
				// a third.
				if ((x == -1 || x == 2) ^ (z == -1 || z == 2))
				{
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(x, 0, z), LOG, bounds);
					this.setBlockIfOk(changedLogs, world, pos.func_177982_a(x, 1, z), LOG, bounds);

					if (rand.nextBoolean())
					{
						this.setBlockIfOk(changedLogs, world, pos.func_177982_a(x, 2, z), LOG, bounds);
					}
				}
			}
		}

		if (this.natural)
		{
			this.placeSnowCircle(changedLogs, world, rand, pos, bounds);
		}

		return true;
	}

	/* === UTILITIES === */

	protected void setLowerBranch(Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, ISeedReader world, BlockPos pos, MutableBoundingBox boundingBox)
	{
		// The stub's log sits at pos.
		this.setBlockIfOk(changedLogs, world, pos, LOG, boundingBox);
		for (int x = -1; x < 2; x++)
		{
			for (int z = -1; z < 2; z++)
			{
				for (int y = 0; y < 2; y++)
				{
					// Leaves fill a 3x3x2 box around and above pos, minus the four top corners: 14
					// placements, one at the log's own position.
					if (!(y == 1 && Math.abs(x) == 1 && Math.abs(z) == 1))
					{
						this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(x, y, z), LEAF, boundingBox);
					}
				}
			}
		}
	}

	protected void placeSnowCircle(Set<BlockPos> changedBlocks, ISeedReader world, Random rand, BlockPos centerPos, MutableBoundingBox bounds)
	{
		// Covers the 12x12 area from -5 to 6 so it centres on the 2x2 trunk; each column gets snow
		// half the time.
		for (int x = -5; x <= 6; x++)
		{
			for (int z = -5; z <= 6; z++)
			{
				if (rand.nextBoolean())
				{
					// Scans down from 2 above to 3 below the base. It stops at the first level
					// setBlockIfOk accepts, or at a non-air block below the base.
					for (int y = 2; y >= -3; y--)
					{
						BlockPos offsetPos = centerPos.func_177982_a(x, y, z);
						// Layer value 2 with about a 20% chance, otherwise 1.
						BlockState snow = SNOW.func_206870_a(SnowBlock.field_176315_a, rand.nextFloat() > 0.8 ? 2 : 1);

						if (this.setBlockIfOk(null, world, offsetPos, snow, bounds) || !world.func_175623_d(offsetPos) && y < 0)
						{
							break;
						}
					}
				}
			}
		}
	}
}
