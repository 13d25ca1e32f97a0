/*
 * Grows a large snowcap mushroom: a 10 to 13 block stem that can reach down through shallow water,
 * four root blocks, a wide cap with a hanging rim, and two short side branches with small caps. It
 * returns false without placing anything when isAreaOk fails. After that check, every block is
 * recorded in changedMushrooms within bounds. isValidGround adds shallow water to the ground the
 * parent already accepts.
 */
package com.zalrovia.blue_skies.world.everbright.gen.features;

import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.util.DirectionUtil;
import com.zalrovia.blue_skies.world.general_features.BaseLargeMushroomFeature;
import com.mojang.serialization.Codec;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.HugeMushroomBlock;
import net.minecraft.block.SixWayBlock;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;

public class SnowcapMushroomFeature extends BaseLargeMushroomFeature
{
	private static final BlockState STEM = SkiesBlocks.snowcap_mushroom_stem.func_176223_P();
	private static final BlockState CAP = SkiesBlocks.snowcap_mushroom_block.func_176223_P();

	public SnowcapMushroomFeature(Codec<BaseTreeFeatureConfig> config)
	{
		super(config);
	}

	@Override
	public boolean place(ISeedReader world, Random rand, BlockPos pos, Set<BlockPos> changedMushrooms, MutableBoundingBox bounds)
	{
		// capWidth is the cap's radius, so the cap spans 7 or 9 blocks, which is the width passed
		// to isAreaOk.
		int capWidth = rand.nextBoolean() ? 3 : 4;
		int height = 10 + rand.nextInt(4);

		if (!this.isAreaOk(world, pos, height, 1, height, capWidth * 2 + 1))
			return false;
		else
		{
			// extend the stem down through up to two blocks of water
			int bottomOffset = 0;
			if (world.func_180495_p(pos.func_177977_b()).func_204520_s().func_206884_a(FluidTags.field_206959_a))
			{
				// Counts consecutive water blocks under pos, capped at 2. With one water block
				// over solid ground, down(1) is water and down(2) is not, so bottomOffset ends at
				// 1.
				for (; bottomOffset < 2; bottomOffset++)
				{
					if (!world.func_180495_p(pos.func_177979_c(bottomOffset + 1)).func_204520_s().func_206884_a(FluidTags.field_206959_a))
						break;
				}
			}

			for (int y = -bottomOffset; y < height; y++)
				this.setBlockIfOk(changedMushrooms, world, pos.func_177981_b(y), STEM, bounds);

			for (Direction dir : DirectionUtil.HORIZONTAL)
			{
				BlockPos offsetPos = pos.func_177972_a(dir).func_177979_c(bottomOffset);
				this.setBlockIfOk(changedMushrooms, world, offsetPos, STEM, bounds);
				if (rand.nextBoolean())
					this.setBlockIfOk(changedMushrooms, world, offsetPos.func_177984_a(), STEM, bounds);

				BlockState lowerState = world.func_180495_p(offsetPos.func_177977_b());
				// A root sinks one more block when the block below passes the material
				// func_76222_j test or is a BushBlock; this placement uses setBlock instead of
				// setBlockIfOk.
				if (lowerState.func_185904_a().func_76222_j() || lowerState.func_177230_c() instanceof BushBlock)
					this.setBlock(changedMushrooms, world, offsetPos.func_177977_b(), STEM, bounds);
			}

			for (int x = -capWidth; x <= capWidth; ++x)
			{
				for (int z = -capWidth; z <= capWidth; ++z)
				{
					// Skips only the four corners where |x| and |z| both equal capWidth; with
					// capWidth 3 this leaves 45 cap blocks.
					if (Math.abs(x) != capWidth || Math.abs(x) != Math.abs(z))
					{
						BlockState capState = CAP.func_206870_a(HugeMushroomBlock.field_196460_A, false);

						this.setBlockIfOk(changedMushrooms, world, pos.func_177982_a(x, height, z), capState, bounds);
					}
				}
			}

			// rim of the cap, one block below its top
			for (Direction dir : DirectionUtil.HORIZONTAL)
			{
				for (int i = -capWidth; i <= capWidth; ++i)
				{
					BlockState capState = CAP.func_206870_a(HugeMushroomBlock.field_196460_A, false).func_206870_a(SixWayBlock.field_196491_B.get(dir.func_176734_d().func_176746_e()), false);

					if (Math.abs(i) == capWidth - 1)
					{
						capState = capState.func_206870_a(SixWayBlock.field_196491_B.get(dir), false).func_206870_a(SixWayBlock.field_196491_B.get(dir.func_176734_d()), false);
					}

					// Each row runs along dir on the dir.func_176746_e() side. For capWidth 3, i
					// from -1 to 1 sits 4 out, one past the cap edge, while i of ±2 and ±3 sits 3
					// out, under the cap's outer row.
					this.setBlockIfOk(changedMushrooms, world, pos.func_177967_a(dir, i).func_177967_a(dir.func_176746_e(), i > -capWidth + 1 && i < capWidth - 1 ? capWidth + 1 : capWidth).func_177981_b(height - 1), capState, bounds);
				}
			}

			Direction.AxisDirection lowerSide = rand.nextBoolean() ? Direction.AxisDirection.POSITIVE : Direction.AxisDirection.NEGATIVE;

			int baseBranchHeight = height - 5 - rand.nextInt(2);

			for (Direction dir : rand.nextBoolean() ? new Direction[] { Direction.NORTH, Direction.SOUTH } : new Direction[] { Direction.EAST, Direction.WEST })
			{
				int y = baseBranchHeight;

				if (dir.func_176743_c() == lowerSide)
					y = Math.max(y - rand.nextInt(2) - 2, 2);

				int branchLength = 2;
				for (int i = 1; i <= branchLength; i++)
					this.setBlockIfOk(changedMushrooms, world, pos.func_177967_a(dir, i).func_177981_b(y), STEM, bounds);

				// The branch cap sits 2 or 3 blocks out; at 3, its stem block at y + 1 is one past
				// the branch end.
				BlockPos branchCapPos = pos.func_177967_a(dir, rand.nextBoolean() ? branchLength : branchLength + 1);

				this.setBlockIfOk(changedMushrooms, world, branchCapPos.func_177981_b(y + 1), STEM, bounds);

				int branchCapWidth = 1;
				for (int x = -branchCapWidth; x <= branchCapWidth; ++x)
				{
					for (int z = -branchCapWidth; z <= branchCapWidth; ++z)
					{
						BlockState capState = CAP.func_206870_a(HugeMushroomBlock.field_196460_A, false);

						this.setBlockIfOk(changedMushrooms, world, branchCapPos.func_177982_a(x, y + 2, z), capState, bounds);
					}
				}
			}

			return true;
		}
	}

	@Override
	public boolean isValidGround(ISeedReader world, BlockState state, BlockPos pos)
	{
		if (!super.isValidGround(world, state, pos))
		{
			// also allow growing in water at most two blocks deep
			BlockState replacedState = world.func_180495_p(pos);
			if (replacedState.func_204520_s().func_206884_a(FluidTags.field_206959_a))
			{
				int depth;
				for (depth = 0; depth <= 2; depth++)
				{
					// depth 0 rechecks pos itself. If the water continues through depth 2, the
					// loop ends at 3 and the ground is rejected, so only a water column of 1 or 2
					// blocks is accepted.
					if (!world.func_180495_p(pos.func_177979_c(depth)).func_204520_s().func_206884_a(FluidTags.field_206959_a))
						break;
				}
				if (depth <= 2)
					return true;
			}

			return false;
		}
		else
			return true;
	}
}
