package com.zalrovia.blue_skies.world.structures.blockTemplates;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A small block template written as text: layout[y][z] is a row of characters along x, where a
 * digit picks a state from the pallet and any other character leaves the world as it is. The
 * origin is the cell that lands on the position given to placeBlocks; rotation turns the layout
 * about it.
 */
public class BlockLayout
{
	private final IBlockState[] pallet;
	private final String[][] layout;
	private final BlockPos origin;

	public BlockLayout(IBlockState[] pallet, String[][] layout, BlockPos origin)
	{
		this.pallet = pallet;
		this.layout = layout;
		this.origin = origin;
	}

	public void placeBlocks(World world, BlockPos pos)
	{
		this.placeBlocks(world, pos, Rotation.NONE, 1.0F);
	}

	public void placeBlocks(World world, BlockPos pos, Rotation rotation)
	{
		this.placeBlocks(world, pos, rotation, 1.0F);
	}

	public void placeBlocks(World world, BlockPos pos, float chance)
	{
		this.placeBlocks(world, pos, Rotation.NONE, chance);
	}

	/**
	 * Places every cell of the layout, each with the given chance (1.0 places all of them).
	 */
	public void placeBlocks(World world, BlockPos pos, Rotation rotation, float chance)
	{
		for (int y = 0; y < this.layout.length; ++y)
		{
			for (int z = 0; z < this.layout[y].length; ++z)
			{
				String row = this.layout[y][z];
				for (int x = 0; x < row.length(); ++x)
				{
					char c = row.charAt(x);
					if (c < '0' || c > '9' || c - '0' >= this.pallet.length)
					{
						continue;
					}
					if (chance < 1.0F && world.field_73012_v.nextFloat() >= chance)
					{
						continue;
					}
					int dx = x - this.origin.func_177958_n();
					int dz = z - this.origin.func_177952_p();
					int rx = dx;
					int rz = dz;
					switch (rotation)
					{
					case CLOCKWISE_90:
						rx = -dz;
						rz = dx;
						break;
					case CLOCKWISE_180:
						rx = -dx;
						rz = -dz;
						break;
					case COUNTERCLOCKWISE_90:
						rx = dz;
						rz = -dx;
						break;
					default:
						break;
					}
					IBlockState state = this.pallet[c - '0'];
					world.func_180501_a(pos.func_177982_a(rx, y - this.origin.func_177956_o(), rz), rotation == Rotation.NONE ? state : state.func_177230_c().func_185499_a(state, rotation), 2);
				}
			}
		}
	}
}
