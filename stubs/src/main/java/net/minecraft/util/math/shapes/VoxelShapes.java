// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.AxisAlignedBB;

public class VoxelShapes
{
	public static VoxelShape func_197880_a()
	{
		return new VoxelShape(List.of());
	}

	public static VoxelShape func_197868_b()
	{
		return func_197873_a(0, 0, 0, 1, 1, 1);
	}

	public static VoxelShape func_197873_a(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		return new VoxelShape(List.of(new AxisAlignedBB(x1, y1, z1, x2, y2, z2)));
	}

	public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b)
	{
		List<AxisAlignedBB> boxes = new ArrayList<>(a.boxes);
		boxes.addAll(b.boxes);
		return new VoxelShape(boxes);
	}

	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others)
	{
		VoxelShape shape = first;
		for (VoxelShape other : others)
			shape = func_197872_a(shape, other);
		return shape;
	}

	// Whether the two shapes joined by the function leave anything; plain: nothing
	public static boolean func_197879_c(VoxelShape a, VoxelShape b, IBooleanFunction function)
	{
		return false;
	}

	/**
	 * Only probes the function at (true, false) and (false, true). For field_223232_c_ this
	 * returns b unchanged, where Minecraft would cut a out of b.
	 */
	public static VoxelShape func_197878_a(VoxelShape a, VoxelShape b, IBooleanFunction function)
	{
		boolean keepA = function.apply(true, false), keepB = function.apply(false, true);
		return keepA && keepB ? func_197872_a(a, b) : keepA ? a : keepB ? b : func_197880_a();
	}
}
