/*
 * Grows a large dusk tree. After checking the block under the base for an accepted material, it
 * stacks a 2x2 trunk 10–14 blocks tall and places the crown plus a leaf-only layer one block
 * lower. It then adds a branch and its leaf layer on each of the four sides, followed by random
 * roots. Logs go through setLog, which writes only over blocks that pass its check or over leaves.
 * The layouts are static fields of LargeDuskTreePieces and must be initialised first.
 */
package com.zalrovia.blue_skies.world.structures.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.structures.TreePlacer;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class LargeDuskTreeGenerator extends TreePlacer
{
	private static final IBlockState LOG = BlocksSkies.dusk_log.func_176223_P();
	boolean natural;

	public LargeDuskTreeGenerator(boolean notify, boolean natural)
	{
		super(notify);
		this.natural = natural;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		BlockPos blockpos = natural ? worldIn.func_175725_q(position) : position;
		
		if (!(worldIn.func_180495_p(blockpos.func_177977_b()).func_185904_a() == Material.field_151577_b || worldIn.func_180495_p(blockpos.func_177977_b()).func_185904_a() == Material.field_151578_c))
		{
			return false;
		}
		else
		{
			// h is 10–14 and the trunk covers y 0 to h - 1. The crown starts right above the top
			// log, and top_decay at h - 1 shares a level with that log.
			int h = rand.nextInt(5) + 10;

			for (int y = 0; y < h; ++y)
			{
				for (int x = 0; x < 2; ++x)
					for (int z = 0; z < 2; ++z)
						setLog(worldIn, blockpos.func_177982_a(x, y, z), BlockLog.EnumAxis.Y);
			}

			LargeDuskTreePieces.top.placeBlocks(worldIn, blockpos.func_177981_b(h));
			// Gets an extra 0.7F argument. Its leaf layer has a 2x2 hole where the trunk passes
			// through this level.
			LargeDuskTreePieces.top_decay.placeBlocks(worldIn, blockpos.func_177981_b(h - 1), 0.7F);

			// i (0–3) puts the branch at height 5–8, and j (0 or 1) moves it one block further out
			// on its side. Fresh values are drawn for each of the four sides. Each branch's leaf
			// layer goes one block above it, with the same rotation and the same 0.7F argument.
			int i = rand.nextInt(4);
			int j = rand.nextInt(2);

			LargeDuskTreePieces.branch.placeBlocks(worldIn, blockpos.func_177982_a(0, i + 5, -j));
			LargeDuskTreePieces.branch_decay.placeBlocks(worldIn, blockpos.func_177982_a(0, i + 6, -j), 0.7F);
			i = rand.nextInt(4);
			j = rand.nextInt(2);
			LargeDuskTreePieces.branch.placeBlocks(worldIn, blockpos.func_177982_a(1 + j, i + 5, 0), Rotation.CLOCKWISE_90);
			LargeDuskTreePieces.branch_decay.placeBlocks(worldIn, blockpos.func_177982_a(1 + j, i + 6, 0), Rotation.CLOCKWISE_90, 0.7F);
			i = rand.nextInt(4);
			j = rand.nextInt(2);
			LargeDuskTreePieces.branch.placeBlocks(worldIn, blockpos.func_177982_a(1, i + 5, 1 + j), Rotation.CLOCKWISE_180);
			LargeDuskTreePieces.branch_decay.placeBlocks(worldIn, blockpos.func_177982_a(1, i + 6, 1 + j), Rotation.CLOCKWISE_180, 0.7F);
			i = rand.nextInt(4);
			j = rand.nextInt(2);
			LargeDuskTreePieces.branch.placeBlocks(worldIn, blockpos.func_177982_a(-j, i + 5, 1), Rotation.COUNTERCLOCKWISE_90);
			LargeDuskTreePieces.branch_decay.placeBlocks(worldIn, blockpos.func_177982_a(-j, i + 6, 1), Rotation.COUNTERCLOCKWISE_90, 0.7F);

			// Random roots on the ring around the 2x2 trunk, skipping the corners
			for (int x = -1; x <= 2; x++)
			{
				for (int z = -1; z <= 2; z++)
				{
					// The coin is tossed for all 16 cells before the ring test, so corner and
					// inner cells still use up random values. A ring cell gets a root with chance
					// 1/2, reaches y 2 with 1/4 and reaches y 3 with 1/8.
					if (rand.nextBoolean())
					{
						if ((x == -1 || x == 2) ^ (z == -1 || z == 2))
						{
							setLog(worldIn, blockpos.func_177982_a(x, 0, z), BlockLog.EnumAxis.NONE);

							if (rand.nextBoolean())
							{
								setLog(worldIn, blockpos.func_177982_a(x, 1, z), BlockLog.EnumAxis.NONE);
								setLog(worldIn, blockpos.func_177982_a(x, 2, z), BlockLog.EnumAxis.NONE);

								if (rand.nextBoolean())
								{
									setLog(worldIn, blockpos.func_177982_a(x, 3, z), BlockLog.EnumAxis.NONE);
								}
							}
						}
					}
				}
			}

			return true;
		}
	}

	/**
	 * Writes LOG with the given axis only over a block passing its check at pos or over leaves, so
	 * trunk and roots can replace crown leaves but leave other blocks as they are.
	 */
	protected void setLog(World worldIn, BlockPos pos, BlockLog.EnumAxis axis)
	{
		if (worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLeaves)
		{
			this.func_175903_a(worldIn, pos, LOG.func_177226_a(BlockLog.field_176299_a, axis));
		}
	}

	/**
	 * Places a vine with prop set to true at pos, then copies it down one block at a time while
	 * the world check on the next lower block passes. The counter allows at most four copies, so a
	 * vine is at most five blocks long.
	 */
	private void addVine(World worldIn, BlockPos pos, PropertyBool prop)
	{
		IBlockState iblockstate = BlocksSkies.dusk_vine.func_176223_P().func_177226_a(prop, true);
		this.func_175903_a(worldIn, pos, iblockstate);

		int i = 4;

		for (BlockPos blockpos = pos.func_177977_b(); worldIn.func_175623_d(blockpos) && i > 0; blockpos = blockpos.func_177977_b(), --i)
		{
			this.func_175903_a(worldIn, blockpos, iblockstate);
		}
	}

	@Override
	public void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand)
	{
		
	}
}
