// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

public class Vec3d extends net.minecraft.util.math.vector.Vector3d
{
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z)
	{
		super(x, y, z);
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}
}
