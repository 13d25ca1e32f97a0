// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.AABB;

public class Shapes
{
	public static VoxelShape empty()
	{
		return new VoxelShape(List.of());
	}

	public static VoxelShape m_83040_()
	{
		return empty();
	}

	public static VoxelShape block()
	{
		return box(0, 0, 0, 1, 1, 1);
	}

	public static VoxelShape m_83144_()
	{
		return block();
	}

	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
	}

	public static VoxelShape or(VoxelShape a, VoxelShape b)
	{
		// Boxes are only concatenated, with overlaps and duplicates kept, unlike Minecraft, which
		// merges the union into one voxel shape.
		List<AABB> boxes = new ArrayList<>(a.boxes);
		boxes.addAll(b.boxes);
		return new VoxelShape(boxes);
	}

	public static VoxelShape m_83110_(VoxelShape a, VoxelShape b)
	{
		return or(a, b);
	}

	public static VoxelShape or(VoxelShape first, VoxelShape... others)
	{
		VoxelShape shape = first;
		for (VoxelShape other : others)
			shape = or(shape, other);
		return shape;
	}

	public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others)
	{
		return or(first, others);
	}

	// True where some point is kept by the operation, box by box.
	public static boolean joinIsNotEmpty(VoxelShape a, VoxelShape b, BooleanOp op)
	{
		if (op.apply(true, true))
			for (AABB x : a.boxes)
				for (AABB y : b.boxes)
					if (x.intersects(y))
						return true;
		return op.apply(true, false) && notCovered(a, b) || op.apply(false, true) && notCovered(b, a);
	}

	private static boolean notCovered(VoxelShape shape, VoxelShape cover)
	{
		for (AABB x : shape.boxes)
		{
			boolean covered = false;
			// A box counts as covered only if one single box of the other shape contains it,
			// unlike Minecraft, which tests the joined volume exactly.
			for (AABB c : cover.boxes)
				covered |= c.minX <= x.minX && c.minY <= x.minY && c.minZ <= x.minZ && c.maxX >= x.maxX && c.maxY >= x.maxY && c.maxZ >= x.maxZ;
			if (!covered)
				return true;
		}
		return false;
	}
}
