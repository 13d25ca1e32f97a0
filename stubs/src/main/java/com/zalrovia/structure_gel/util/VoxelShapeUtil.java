// Stand-in for Structure Gel API (1.16): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.util;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;

public class VoxelShapeUtil
{
	/**
	 * Turns a shape drawn facing north about the block's vertical centre line so it faces the given
	 * horizontal direction.
	 */
	public static VoxelShape rotate(VoxelShape shape, Direction direction)
	{
		VoxelShape result = VoxelShapes.func_197880_a();
		for (AxisAlignedBB box : shape.func_197756_d())
		{
			double x1 = box.field_72340_a, z1 = box.field_72339_c, x2 = box.field_72336_d, z2 = box.field_72334_f;
			double nx1, nz1, nx2, nz2;
			switch (direction)
			{
				case SOUTH:
					nx1 = 1 - x2; nz1 = 1 - z2; nx2 = 1 - x1; nz2 = 1 - z1;
					break;
				case EAST:
					nx1 = 1 - z2; nz1 = x1; nx2 = 1 - z1; nz2 = x2;
					break;
				case WEST:
					nx1 = z1; nz1 = 1 - x2; nx2 = z2; nz2 = 1 - x1;
					break;
				default:
					nx1 = x1; nz1 = z1; nx2 = x2; nz2 = z2;
			}
			result = VoxelShapes.func_197872_a(result, VoxelShapes.func_197873_a(nx1, box.field_72338_b, nz1, nx2, box.field_72337_e, nz2));
		}
		return result;
	}

	/**
	 * Flips a shape across the block's centre plane on the given axis.
	 */
	public static VoxelShape mirror(VoxelShape shape, Direction.Axis axis)
	{
		VoxelShape result = VoxelShapes.func_197880_a();
		for (AxisAlignedBB box : shape.func_197756_d())
		{
			double x1 = box.field_72340_a, y1 = box.field_72338_b, z1 = box.field_72339_c, x2 = box.field_72336_d, y2 = box.field_72337_e, z2 = box.field_72334_f;
			if (axis == Direction.Axis.X)
			{
				double t = x1; x1 = 1 - x2; x2 = 1 - t;
			}
			else if (axis == Direction.Axis.Y)
			{
				double t = y1; y1 = 1 - y2; y2 = 1 - t;
			}
			else
			{
				double t = z1; z1 = 1 - z2; z2 = 1 - t;
			}
			result = VoxelShapes.func_197872_a(result, VoxelShapes.func_197873_a(x1, y1, z1, x2, y2, z2));
		}
		return result;
	}
}
