/*
 * Grows a tall frostbright tree with a 2x2 trunk. It checks two blocks under the base for an
 * accepted material, picks a height and stacks the trunk. It then places the crown and four side
 * branches from FrostbrightTreePieces, adds an upright log arm on each side near the top and
 * finishes with a ring of roots. Every log goes through setLog, which writes only where the
 * current block allows it. FrostbrightTreePieces.init must have run first, since top and branch
 * are null until then.
 */
package com.zalrovia.blue_skies.world.structures.trees;

import com.zalrovia.blue_skies.blocks.BlocksSkies;
import com.zalrovia.blue_skies.world.structures.TreePlacer;

import java.util.Random;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FrostbrightTreeGenerator extends TreePlacer
{
	private static final IBlockState LOG = BlocksSkies.frostbright_log.func_176223_P();
	/**
	 * When true, generation starts from a column position the world computes from the given one
	 * rather than from the exact position passed in.
	 */
	private boolean natural;

	public FrostbrightTreeGenerator(boolean notify, boolean natural)
	{
		super(notify);
		this.natural = natural;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		BlockPos blockpos = natural ? worldIn.func_175725_q(position) : position;

		Material material1 = worldIn.func_180495_p(blockpos.func_177977_b()).func_185904_a();
		// Both the block right under the base and the one at (1, -1, 1), under the diagonally
		// opposite trunk cell, must have one of the two accepted materials, or nothing is placed.
		Material material2 = worldIn.func_180495_p(blockpos.func_177982_a(1, -1, 1)).func_185904_a();

		if (!(material1 == Material.field_151577_b || material1 == Material.field_151578_c) || !(material2 == Material.field_151577_b || material2 == Material.field_151578_c))
		{	
			return false;
		}
		else
		{
			// Height is 15–21, or 25–31 with a 1 in 9 chance. The minimum of 15 keeps h - 9 at 6
			// or more, which the branch calls below need because nextInt rejects a bound of zero
			// or less.
			int h = rand.nextInt(7) + (rand.nextInt(9) == 0 ? 25 : 15);

			for (int y = 0; y < h; ++y)
			{
				for (int x = 0; x < 2; ++x)
					for (int z = 0; z < 2; ++z)
						setLog(worldIn, blockpos.func_177982_a(x, y, z), BlockLog.EnumAxis.Y);
			}
			
			FrostbrightTreePieces.top.placeBlocks(worldIn, blockpos.func_177981_b(h));

			// Each branch sits on one side of the trunk at height 3 + nextInt(h - 9), which is 3
			// to h - 7; with h = 15 that is 3 to 8. The two-way jitter slides it along the side it
			// faces.
			FrostbrightTreePieces.branch.placeBlocks(worldIn, blockpos.func_177982_a(2, 3 + rand.nextInt(h - 9), -1 + rand.nextInt(2)));
			FrostbrightTreePieces.branch.placeBlocks(worldIn, blockpos.func_177982_a(2 - rand.nextInt(2), 3 + rand.nextInt(h - 9), 2), Rotation.CLOCKWISE_90);
			FrostbrightTreePieces.branch.placeBlocks(worldIn, blockpos.func_177982_a(-1, 3 + rand.nextInt(h - 9), 2 - rand.nextInt(2)), Rotation.CLOCKWISE_180);
			FrostbrightTreePieces.branch.placeBlocks(worldIn, blockpos.func_177982_a(-1 + rand.nextInt(2), 3 + rand.nextInt(h - 9), -1), Rotation.COUNTERCLOCKWISE_90);

			// One arm per side (c 0: +x, 1: +z, 2: -x, 3: -z). Each arm draws its own y (h - 2 or
			// h - 3), its offset along the side (xz) and its length (1 or 2).
			for (int c = 0; c < 4; c++)
			{
				int y = h - 2 - rand.nextInt(2);
				int xz = rand.nextInt(2);
				int length = rand.nextInt(2) + 1;

				// Upright part: logs from y + 1 up to h, set 2 + length out from the trunk. With h
				// = 15, y = 13 and length 2, c = 0 gives logs at x = 4, y = 14 and 15.
				for (int l = y; l < h; l++)
				{
					if (c == 0)
						setLog(worldIn, blockpos.func_177982_a(2 + length, l + 1, xz), BlockLog.EnumAxis.Y);
					if (c == 1)
						setLog(worldIn, blockpos.func_177982_a(xz, l + 1, 2 + length), BlockLog.EnumAxis.Y);
					if (c == 2)
						setLog(worldIn, blockpos.func_177982_a(-1 - length, l + 1, xz), BlockLog.EnumAxis.Y);
					if (c == 3)
						setLog(worldIn, blockpos.func_177982_a(xz, l + 1, -1 - length), BlockLog.EnumAxis.Y);
				}

				// Horizontal part at height y joins the trunk side to the upright part. For the
				// same example it fills x = 2, 3 and 4, so it touches both. The axis is X for c 0
				// and 2 and Z for 1 and 3, matching the arm's direction.
				for (int l = 0; l < length + 1; l++)
				{
					if (c == 0)
						setLog(worldIn, blockpos.func_177982_a(2 + l, y, xz), BlockLog.EnumAxis.X);
					if (c == 1)
						setLog(worldIn, blockpos.func_177982_a(xz, y, 2 + l), BlockLog.EnumAxis.Z);
					if (c == 2)
						setLog(worldIn, blockpos.func_177982_a(-1 - l, y, xz), BlockLog.EnumAxis.X);
					if (c == 3)
						setLog(worldIn, blockpos.func_177982_a(xz, y, -1 - l), BlockLog.EnumAxis.Z);
				}
			}

			// Roots on the ring around the 2x2 trunk, skipping the corners
			for (int x = -1; x <= 2; x++)
			{
				for (int z = -1; z <= 2; z++)
				{
					// The XOR keeps cells where exactly one coordinate is on the edge, giving
					// eight root columns. Each gets an upright log at y 0, an axis-less log at y 1
					// and, half the time, another at y 2.
					if ((x == -1 || x == 2) ^ (z == -1 || z == 2))
					{
						setLog(worldIn, blockpos.func_177982_a(x, 0, z), BlockLog.EnumAxis.Y);
						setLog(worldIn, blockpos.func_177982_a(x, 1, z), BlockLog.EnumAxis.NONE);

						if (rand.nextBoolean())
						{
							setLog(worldIn, blockpos.func_177982_a(x, 2, z), BlockLog.EnumAxis.NONE);
						}
					}
				}
			}

			return true;
		}
	}

	/**
	 * Writes LOG with the given axis only if the current block passes its check at pos or is
	 * leaves, and otherwise does nothing. This lets arms and roots cut through leaves from layouts
	 * placed earlier.
	 */
	protected void setLog(World worldIn, BlockPos pos, BlockLog.EnumAxis axis)
	{
		if (worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) || worldIn.func_180495_p(pos).func_177230_c() instanceof BlockLeaves)
		{
			this.func_175903_a(worldIn, pos, LOG.func_177226_a(BlockLog.field_176299_a, axis));
		}
	}

	@Override
	public void handleDataMarker(String function, BlockPos pos, World worldIn, Random rand)
	{
		
	}
}
