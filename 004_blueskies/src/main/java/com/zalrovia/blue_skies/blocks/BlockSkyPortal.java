/*
 * Lights a portal in an upright frame of the frame block. func_176548_d tries the X axis and then
 * the Z axis, asking findInside for every empty cell of a closed rectangle around pos. If a
 * rectangle is found, each cell is set to this block's func_176223_P state. findInside walks from
 * pos with func_177977_b, then toward left, then counts width toward right and height with
 * func_177981_b, checking the frame cell at each edge; a missing frame block on any edge gives
 * null.
 */
package com.zalrovia.blue_skies.blocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The portal to one of the two dimensions. It fills an upright frame of its frame block (the
 * stonebrick of that dimension) with portal blocks when the frame is lit.
 */
public class BlockSkyPortal extends Block
{
	/**
	 * Width must reach MIN_SIZE and height MIN_SIZE + 1, so the smallest inside is 2 cells wide
	 * and 3 high.
	 */
	private static final int MIN_SIZE = 2;
	/**
	 * Caps every walk and count in findInside, so a search in open space stops instead of running
	 * on.
	 */
	private static final int MAX_SIZE = 21;
	private final Block frame;

	public BlockSkyPortal(Block frame)
	{
		super(Material.field_151567_E);
		this.frame = frame;
		this.func_149722_s();
		this.func_149715_a(0.75F);
		this.func_149672_a(SoundType.field_185853_f);
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		return field_185506_k;
	}

	/**
	 * Tries to light a portal whose inside contains pos. Returns whether a frame was found and
	 * filled.
	 */
	public boolean func_176548_d(World worldIn, BlockPos pos)
	{
		// The first axis whose frame is complete is filled and true is returned; the other axis is
		// then not checked.
		for (EnumFacing.Axis axis : new EnumFacing.Axis[] {EnumFacing.Axis.X, EnumFacing.Axis.Z})
		{
			List<BlockPos> inside = this.findInside(worldIn, pos, axis);
			if (inside != null)
			{
				for (BlockPos p : inside)
				{
					worldIn.func_180501_a(p, this.func_176223_P(), 2);
				}
				return true;
			}
		}
		return false;
	}

	private List<BlockPos> findInside(World worldIn, BlockPos pos, EnumFacing.Axis axis)
	{
		EnumFacing right = axis == EnumFacing.Axis.X ? EnumFacing.EAST : EnumFacing.SOUTH;
		EnumFacing left = right.func_176734_d();
		BlockPos bottom = pos;
		int steps = 0;
		// ++steps runs only while the next cell is empty, so at most MAX_SIZE - 1 = 20 moves are
		// made before the frame check below.
		while (this.isEmpty(worldIn, bottom.func_177977_b()) && ++steps < MAX_SIZE)
		{
			bottom = bottom.func_177977_b();
		}
		// The cell that stopped the walk must be frame; an empty run that hit the cap or a foreign
		// block rejects this axis.
		if (!this.isFrame(worldIn, bottom.func_177977_b()))
		{
			return null;
		}
		BlockPos corner = bottom;
		steps = 0;
		// Same walk toward left, to reach the first inside column.
		while (this.isEmpty(worldIn, corner.func_177972_a(left)) && ++steps < MAX_SIZE)
		{
			corner = corner.func_177972_a(left);
		}
		if (!this.isFrame(worldIn, corner.func_177972_a(left)))
		{
			return null;
		}
		int width = 0;
		// Each counted cell must be empty and rest on a frame block, so a gap in the floor ends
		// the count early. Example: three empty cells followed by a frame block give width 3.
		while (width < MAX_SIZE && this.isEmpty(worldIn, corner.func_177967_a(right, width)) && this.isFrame(worldIn, corner.func_177967_a(right, width).func_177977_b()))
		{
			++width;
		}
		// The cell just past the last counted one must be frame, so the row is closed on the
		// right.
		if (width < MIN_SIZE || !this.isFrame(worldIn, corner.func_177967_a(right, width)))
		{
			return null;
		}
		int height = 0;
		// Rows are added while all width cells of a row are empty; the first row with a non-empty
		// cell ends the loop. For each full row, the side cells at left and at width must both be
		// frame, or the axis is rejected.
		outer:
		while (height < MAX_SIZE)
		{
			for (int i = 0; i < width; ++i)
			{
				if (!this.isEmpty(worldIn, corner.func_177967_a(right, i).func_177981_b(height)))
				{
					break outer;
				}
			}
			if (!this.isFrame(worldIn, corner.func_177972_a(left).func_177981_b(height)) || !this.isFrame(worldIn, corner.func_177967_a(right, width).func_177981_b(height)))
			{
				return null;
			}
			++height;
		}
		if (height < MIN_SIZE + 1)
		{
			return null;
		}
		// Every cell of the row that stopped the count must be frame, so a partly built top fails;
		// a height stopped by the cap is checked the same way.
		for (int i = 0; i < width; ++i)
		{
			if (!this.isFrame(worldIn, corner.func_177967_a(right, i).func_177981_b(height)))
			{
				return null;
			}
		}
		// Collects width times height positions, column by column; these are the cells
		// func_176548_d fills.
		List<BlockPos> inside = new ArrayList<>();
		for (int i = 0; i < width; ++i)
		{
			for (int j = 0; j < height; ++j)
			{
				inside.add(corner.func_177967_a(right, i).func_177981_b(j));
			}
		}
		return inside;
	}

	private boolean isEmpty(World worldIn, BlockPos pos)
	{
		return worldIn.func_175623_d(pos);
	}

	private boolean isFrame(World worldIn, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos);
		return state != null && state.func_177230_c() == this.frame;
	}
}
