/*
 * Grows a bluebright tree: a straight vertical trunk of random height capped by a leaf cluster,
 * plus four limbs that climb diagonally outward along +X, -X, +Z and -Z, each ending in its own
 * cluster. place checks the area first, then writes every block through setBlockIfOk, recording
 * logs in changedLogs and leaves in changedLeaves. setLeafBall builds every cluster. The minimum
 * height comes from the constructor, so one class can grow trees of different sizes.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.world.general_features.AbstractSkyTreeFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.RotatedPillarBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class BluebrightTreeFeature extends AbstractSkyTreeFeature
{
	private static final BlockState LOG = SkiesBlocks.bluebright_log.func_176223_P(), LEAF = SkiesBlocks.bluebright_leaves.func_176223_P();

	/**
	 * Lower bound of the trunk height; place adds 0 to 2 on top of it.
	 */
	private int minTreeHeight;

	public BluebrightTreeFeature(Codec<BaseTreeFeatureConfig> config, int highMinTreeHeight)
	{
		super(config, true);
		this.minTreeHeight = highMinTreeHeight;
	}

	@Override
	public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedLogs, Set<BlockPos> changedLeaves, MutableBoundingBox bounds)
	{
		// The height is minTreeHeight plus 0 to 2, so a minimum of 5 gives a trunk of 5, 6 or 7
		// logs.
		int height = rand.nextInt(3) + this.minTreeHeight;
		// The area is checked before any block is written, so a rejected spot leaves the world
		// untouched and returns false.
		if (!this.isAreaOk(world, pos, height, 1, 3, 7))
			return false;

		for (int y = 0; y < height; y++)
		{
			this.setBlockIfOk(changedLogs, world, pos.func_177981_b(y), LOG, bounds);
		}

		// The cluster is centred two below the trunk height, so its column spans height-3 to
		// height+1 and wraps the top of the trunk. Whether leaves replace those logs is decided by
		// setBlockIfOk.
		this.setLeafBall(changedLeaves, world, rand, pos.func_177982_a(0, height - 2, 0), bounds);

		// Each limb draws its own base height, 4 to 6 below the trunk height; height 7 gives a
		// base of 1, 2 or 3.
		int iPosX = height - 4 - rand.nextInt(3);
		int iNegX = height - 4 - rand.nextInt(3);
		int iPosZ = height - 4 - rand.nextInt(3);
		int iNegZ = height - 4 - rand.nextInt(3);

		// At step i a limb moves one block out and one up, so base b puts its logs at b+1 to b+3,
		// turned to lie along their axis. The end cluster is centred at b+2, so its column b+1 to
		// b+5 surrounds the outermost log at b+3.
		for (int i = 1; i <= 3; i++)
		{
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(i, iPosX + i, 0), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), bounds);
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, iPosZ + i, i), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), bounds);
			if (i == 3)
			{
				this.setLeafBall(changedLeaves, world, rand, pos.func_177982_a(i, iPosX + 2, 0), bounds);
				this.setLeafBall(changedLeaves, world, rand, pos.func_177982_a(0, iPosZ + 2, i), bounds);
			}
		}

		// These limbs mirror the positive ones: subtracting the negative i still raises each step,
		// so i=-2 lands at base+2.
		for (int i = -1; i >= -3; i--)
		{
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(i, iNegX - i, 0), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.X), bounds);
			this.setBlockIfOk(changedLogs, world, pos.func_177982_a(0, iNegZ - i, i), LOG.func_206870_a(RotatedPillarBlock.field_176298_M, Direction.Axis.Z), bounds);
			if (i == -3)
			{
				this.setLeafBall(changedLeaves, world, rand, pos.func_177982_a(i, iNegX + 2, 0), bounds);
				this.setLeafBall(changedLeaves, world, rand, pos.func_177982_a(0, iNegZ + 2, i), bounds);
			}
		}

		return true;
	}

	/* === UTILITIES === */

	protected void setLeafBall(Set<BlockPos> changedLeaves, ISeedReader world, Random rand, BlockPos pos, MutableBoundingBox bounds)
	{
		// Three layers (y 0 to 2) of a plus shape around pos, each passed to setBlockIfOk with
		// changedLeaves.
		for (int y = 0; y <= 2; y++)
		{
			this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(0, y, 0), LEAF, bounds);

			for (int i = -1; i <= 1; i += 2)
			{
				this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(i, y, 0), LEAF, bounds);
				this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(0, y, i), LEAF, bounds);
			}
		}

		// The four diagonal corners are filled only on the middle layer, rounding the cluster.
		for (int i = -1; i <= 1; i += 2)
		{
			this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(i, 1, i), LEAF, bounds);
			this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(i, 1, -i), LEAF, bounds);
		}

		// Single leaves one below and three above the centre make the cluster five blocks tall.
		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(0, -1, 0), LEAF, bounds);
		this.setBlockIfOk(changedLeaves, world, pos.func_177982_a(0, 3, 0), LEAF, bounds);
	}
}
