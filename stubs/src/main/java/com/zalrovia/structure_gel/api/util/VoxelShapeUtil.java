// Stand-in for Structure Gel (the mod maker's library): only what blue_skies calls, plain bodies.
package com.zalrovia.structure_gel.api.util;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VoxelShapeUtil
{
	/**
	 * Turns a shape drawn facing north about the block's vertical centre line so it faces the given
	 * horizontal direction.
	 */
	public static VoxelShape rotate(VoxelShape shape, Direction direction)
	{
		VoxelShape result = Shapes.empty();
		for (AABB box : shape.toAabbs())
		{
			double x1 = box.minX, z1 = box.minZ, x2 = box.maxX, z2 = box.maxZ;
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
			result = Shapes.or(result, Shapes.box(nx1, box.minY, nz1, nx2, box.maxY, nz2));
		}
		return result;
	}
}
