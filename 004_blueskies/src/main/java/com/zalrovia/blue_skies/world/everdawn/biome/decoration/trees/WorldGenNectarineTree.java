/*
 * Grows a tree of dusk_log with nectarine_leaves and a random trunk height. func_180709_b checks a
 * space around the trunk with isReplaceable and requires soil below, calling onPlantGrow on it. It
 * then writes the canopy with setLeaves, then the trunk, then a ring of logs with setSideLogs. If
 * the space or soil check fails, it writes nothing and returns false.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.decoration.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.blocks.natural.BlockSkyFruitLeaves;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class WorldGenNectarineTree extends WorldGenAbstractTree
{
	private static final IBlockState LOG = BlocksSkies.dusk_log.func_176223_P();
	/**
	 * LEAF and LEAF2 differ only in MATURE. setLeaf chooses LEAF2 for about one leaf in three.
	 */
	private static final IBlockState LEAF = BlocksSkies.nectarine_leaves.func_176223_P().func_177226_a(BlockSkyFruitLeaves.MATURE, false).func_177226_a(BlockSkyFruitLeaves.field_176237_a, true).func_177226_a(BlockSkyFruitLeaves.field_176236_b, false);
	private static final IBlockState LEAF2 = BlocksSkies.nectarine_leaves.func_176223_P().func_177226_a(BlockSkyFruitLeaves.MATURE, true).func_177226_a(BlockSkyFruitLeaves.field_176237_a, true).func_177226_a(BlockSkyFruitLeaves.field_176236_b, false);
	/**
	 * When set, adds 0 to 6 to the base height of 6 to 8, giving a trunk of 6 to 14.
	 */
	private final boolean useExtraRandomHeight;

	public WorldGenNectarineTree(boolean notify, boolean useExtraRandomHeightIn)
	{
		super(notify);
		this.useExtraRandomHeight = useExtraRandomHeightIn;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		int i = rand.nextInt(3) + 6;

		if (this.useExtraRandomHeight)
			i += rand.nextInt(7);

		boolean flag = true;

		// Rejects positions below 1, or where the checked space, reaching i + 1 above the
		// position, would pass 256.
		if (position.func_177956_o() >= 1 && position.func_177956_o() + i + 1 <= 256)
		{
			for (int k = position.func_177956_o(); k <= position.func_177956_o() + 1 + i; ++k)
			{
				// The check radius is 0 at the base level, 2 for the top three levels and 1 in
				// between. For example, with i = 6 at y = 64: 64 has radius 0, 65 to 68 radius 1,
				// and 69 to 71 radius 2.
				int l = 1;

				if (k == position.func_177956_o())
					l = 0;

				if (k >= position.func_177956_o() + 1 + i - 2)
					l = 2;

				BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();

				for (int i1 = position.func_177958_n() - l; i1 <= position.func_177958_n() + l && flag; ++i1)
				{
					for (int j1 = position.func_177952_p() - l; j1 <= position.func_177952_p() + l && flag; ++j1)
					{
						// Levels outside 0 to func_72800_K() also fail the check.
						if (k >= 0 && k < worldIn.func_72800_K())
						{
							if (!this.isReplaceable(worldIn, mutableBlockPos.func_181079_c(i1, k, j1)))
							{
								flag = false;
							}
						}
						else
						{
							flag = false;
						}
					}
				}
			}

			if (!flag)
			{
				return false;
			}
			else
			{
				IBlockState state = worldIn.func_180495_p(position.func_177977_b());
				// Only these two Material values count as soil. Anything else returns false after
				// the space check, with nothing written.
				boolean isSoil = state.func_185904_a() == Material.field_151578_c || state.func_185904_a() == Material.field_151577_b;

				if (isSoil)
				{
					state.func_177230_c().onPlantGrow(state, worldIn, position.func_177977_b(), position);

					// Leaves are written before the trunk, so the trunk loop can overwrite leaves
					// in its own column.
					this.setLeaves(worldIn, position, rand, i);

					for (int k1 = 0; k1 < i; ++k1)
					{
						IBlockState above = worldIn.func_180495_p(position.func_177981_b(k1));
						if (above.func_177230_c().isAir(above, worldIn, position.func_177981_b(k1)) || above.func_177230_c().isLeaves(above, worldIn, position.func_177981_b(k1)))
							this.func_175903_a(worldIn, position.func_177981_b(k1), LOG);
					}

					this.setSideLogs(worldIn, position, rand);

					return true;
				}
				else
				{
					return false;
				}
			}
		}
		else
		{
			return false;
		}
	}

	protected void setLeaves(World worldIn, BlockPos pos, Random rand, int height)
	{
		// The anchor is height - 1 above pos, which is the same level as the top trunk log.
		BlockPos blockpos = new BlockPos(pos.func_177958_n(), pos.func_177956_o() - 1 + height, pos.func_177952_p());

		for (int k = -2; k <= 2; ++k)
		{
			for (int l = -2; l <= 2; ++l)
			{
				// The three layers below the anchor cover a 5×5 square without its corners. The
				// lowest layer gets each leaf only when nextInt(3) is 0.
				for (int i1 = -3; i1 <= -1; ++i1)
				{
					if (Math.abs(k) != 2 || Math.abs(l) != 2)
					{
						if (i1 == -3 && rand.nextInt(3) == 0)
							this.setLeaf(worldIn, rand, blockpos.func_177982_a(k, i1, l));

						if (i1 >= -2)
							this.setLeaf(worldIn, rand, blockpos.func_177982_a(k, i1, l));
					}
				}
			}
		}

		// The anchor level and the one above get a plus shape. The anchor level also gets the four
		// diagonals, and then four leaves at distance 2.
		for (int k = 0; k <= 1; ++k)
		{
			if (k == 0)
			{
				this.setLeaf(worldIn, rand, blockpos.func_177982_a(1, k, 1));
				this.setLeaf(worldIn, rand, blockpos.func_177982_a(1, k, -1));
				this.setLeaf(worldIn, rand, blockpos.func_177982_a(-1, k, 1));
				this.setLeaf(worldIn, rand, blockpos.func_177982_a(-1, k, -1));
			}

			this.setLeaf(worldIn, rand, blockpos.func_177982_a(1, k, 0));
			this.setLeaf(worldIn, rand, blockpos.func_177982_a(0, k, 1));
			this.setLeaf(worldIn, rand, blockpos.func_177982_a(0, k, 0));
			this.setLeaf(worldIn, rand, blockpos.func_177982_a(0, k, -1));
			this.setLeaf(worldIn, rand, blockpos.func_177982_a(-1, k, 0));
		}

		this.setLeaf(worldIn, rand, blockpos.func_177982_a(2, 0, 0));
		this.setLeaf(worldIn, rand, blockpos.func_177982_a(-2, 0, 0));
		this.setLeaf(worldIn, rand, blockpos.func_177982_a(0, 0, 2));
		this.setLeaf(worldIn, rand, blockpos.func_177982_a(0, 0, -2));
	}

	protected void setSideLogs(World worldIn, BlockPos pos, Random rand)
	{
		BlockPos blockpos = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());

		// i runs 0 then -1, so logs go around the trunk's base level and the level below it, only
		// where setLog's isReplaceable check passes.
		for (int i = 0; i >= -1; --i)
		{
			this.setLog(worldIn, blockpos.func_177982_a(1, i, 0));
			this.setLog(worldIn, blockpos.func_177982_a(-1, i, 0));
			this.setLog(worldIn, blockpos.func_177982_a(0, i, 1));
			this.setLog(worldIn, blockpos.func_177982_a(0, i, -1));
		}

		// Each random offset is -1, 0 or 1, one level above pos.
		this.setLog(worldIn, blockpos.func_177982_a(rand.nextInt(3) - 1, 1, 0));
		this.setLog(worldIn, blockpos.func_177982_a(0, 1, rand.nextInt(3) - 1));
	}

	protected void setLeaf(World worldIn, Random rand, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos);
		// Only air, leaves or Material.field_151582_l are overwritten. Any other block is left
		// unchanged.
		if(state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)||state.func_185904_a()== Material.field_151582_l)
			if (rand.nextInt(3) == 0)
				this.func_175903_a(worldIn, pos, LEAF2);
			else
				this.func_175903_a(worldIn, pos, LEAF);
	}

	protected void setLog(World worldIn, BlockPos pos)
	{
		if (this.isReplaceable(worldIn, pos))
			this.func_175903_a(worldIn, pos, LOG);
	}

	@Override
	protected boolean func_150523_a(Block blockType)
	{
		Material material = blockType.func_176223_P().func_185904_a();
		return material == Material.field_151579_a || material == Material.field_151577_b || material == Material.field_151578_c || material == Material.field_151585_k || blockType instanceof BlockBush;
	}
}
