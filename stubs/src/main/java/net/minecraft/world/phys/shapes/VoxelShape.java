// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

// A shape kept as the list of its boxes.
public class VoxelShape
{
	final List<AABB> boxes;

	VoxelShape(List<AABB> boxes)
	{
		this.boxes = boxes;
	}

	public boolean isEmpty()
	{
		return this.boxes.isEmpty();
	}

	public boolean m_83281_()
	{
		return this.isEmpty();
	}

	public List<AABB> toAabbs()
	{
		// Returns the shape's own list, unlike Minecraft, which builds a new one on each call.
		return this.boxes;
	}

	public AABB bounds()
	{
		// An empty shape gives a zero box in this stub, unlike Minecraft, which throws.
		if (this.boxes.isEmpty())
			return new AABB(0, 0, 0, 0, 0, 0);
		double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE, x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
		for (AABB b : this.boxes)
		{
			x1 = Math.min(x1, b.minX);
			y1 = Math.min(y1, b.minY);
			z1 = Math.min(z1, b.minZ);
			x2 = Math.max(x2, b.maxX);
			y2 = Math.max(y2, b.maxY);
			z2 = Math.max(z2, b.maxZ);
		}
		return new AABB(x1, y1, z1, x2, y2, z2);
	}

	public AABB m_83215_()
	{
		return this.bounds();
	}

	public VoxelShape move(double x, double y, double z)
	{
		List<AABB> moved = new ArrayList<>();
		for (AABB box : this.boxes)
			moved.add(box.move(x, y, z));
		return new VoxelShape(moved);
	}

	public VoxelShape m_83216_(double x, double y, double z)
	{
		return this.move(x, y, z);
	}

	public double m_83290_(Direction.Axis axis, double primary, double secondary)
	{
		double max = Double.NEGATIVE_INFINITY;
		for (AABB b : this.boxes)
		{
			boolean inside = switch (axis)
			{
				case X -> primary >= b.minY && primary <= b.maxY && secondary >= b.minZ && secondary <= b.maxZ;
				case Y -> primary >= b.minX && primary <= b.maxX && secondary >= b.minZ && secondary <= b.maxZ;
				case Z -> primary >= b.minX && primary <= b.maxX && secondary >= b.minY && secondary <= b.maxY;
			};
			if (inside)
				max = Math.max(max, axis == Direction.Axis.X ? b.maxX : axis == Direction.Axis.Y ? b.maxY : b.maxZ);
		}
		return max;
	}

	public VoxelShape getFaceShape(Direction side)
	{
		// Whole boxes touching that side of the unit cell are kept, unlike Minecraft, which takes
		// the shape's slice at that face.
		List<AABB> face = new ArrayList<>();
		for (AABB b : this.boxes)
		{
			boolean touches = switch (side)
			{
				case DOWN -> b.minY <= 0;
				case UP -> b.maxY >= 1;
				case NORTH -> b.minZ <= 0;
				case SOUTH -> b.maxZ >= 1;
				case WEST -> b.minX <= 0;
				case EAST -> b.maxX >= 1;
			};
			if (touches)
				face.add(b);
		}
		return new VoxelShape(face);
	}
}
