// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math.vector;

import net.minecraft.core.Vec3i;

public class Vector3d
{
	public static final Vector3d field_186680_a = new Vector3d(0, 0, 0);
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vector3d(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public static Vector3d func_237489_a_(Vec3i pos)
	{
		return new Vector3d(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
	}

	public static Vector3d func_237491_b_(Vec3i pos)
	{
		return new Vector3d(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
	}

	public double func_82615_a()
	{
		return this.field_72450_a;
	}

	public double func_82617_b()
	{
		return this.field_72448_b;
	}

	public double func_82616_c()
	{
		return this.field_72449_c;
	}

	public Vector3d func_72441_c(double x, double y, double z)
	{
		return new Vector3d(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	public Vector3d func_178787_e(Vector3d vec)
	{
		return this.func_72441_c(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public Vector3d func_186678_a(double factor)
	{
		return this.func_216372_d(factor, factor, factor);
	}

	public Vector3d func_216372_d(double x, double y, double z)
	{
		return new Vector3d(this.field_72450_a * x, this.field_72448_b * y, this.field_72449_c * z);
	}

	public double func_72430_b(Vector3d vec)
	{
		return this.field_72450_a * vec.field_72450_a + this.field_72448_b * vec.field_72448_b + this.field_72449_c * vec.field_72449_c;
	}

	public Vector3d func_72431_c(Vector3d vec)
	{
		return new Vector3d(this.field_72448_b * vec.field_72449_c - this.field_72449_c * vec.field_72448_b, this.field_72449_c * vec.field_72450_a - this.field_72450_a * vec.field_72449_c, this.field_72450_a * vec.field_72448_b - this.field_72448_b * vec.field_72450_a);
	}

	public double func_189985_c()
	{
		return this.func_72430_b(this);
	}

	public double func_72433_c()
	{
		return Math.sqrt(this.func_189985_c());
	}

	/**
	 * Gives zero only for an exact length of 0. Minecraft already returns zero below a length of
	 * 1.0E-4, so tiny vectors get normalized here but not there.
	 */
	public Vector3d func_72432_b()
	{
		double length = this.func_72433_c();
		return length == 0.0D ? field_186680_a : new Vector3d(this.field_72450_a / length, this.field_72448_b / length, this.field_72449_c / length);
	}
}
