// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

// A shape kept as the list of its boxes.
public class VoxelShape
{
	final List<AxisAlignedBB> boxes;

	VoxelShape(List<AxisAlignedBB> boxes)
	{
		this.boxes = boxes;
	}

	public boolean func_197766_b()
	{
		return this.boxes.isEmpty();
	}

	public List<AxisAlignedBB> func_197756_d()
	{
		return this.boxes;
	}

	public VoxelShape func_197751_a(double x, double y, double z)
	{
		List<AxisAlignedBB> moved = new ArrayList<>();
		for (AxisAlignedBB box : this.boxes)
			moved.add(box.func_72317_d(x, y, z));
		return new VoxelShape(moved);
	}

	// The face of the shape on one side; plain: the shape itself
	public VoxelShape func_212434_a(Direction side)
	{
		return this;
	}

	public double func_197758_c(Direction.Axis axis)
	{
		double max = Double.NEGATIVE_INFINITY;
		for (AxisAlignedBB box : this.boxes)
			max = Math.max(max, axis == Direction.Axis.X ? box.field_72336_d : axis == Direction.Axis.Y ? box.field_72337_e : box.field_72334_f);
		return max;
	}
}
