// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3
{
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x;
	public final double y;
	public final double z;
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z)
	{
		this.x = this.f_82479_ = x;
		this.y = this.f_82480_ = y;
		this.z = this.f_82481_ = z;
	}

	public static Vec3 atCenterOf(Vec3i pos)
	{
		return new Vec3(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D);
	}

	public Vec3 add(double x, double y, double z)
	{
		return new Vec3(this.x + x, this.y + y, this.z + z);
	}

	public Vec3 add(Vec3 vec)
	{
		return this.add(vec.x, vec.y, vec.z);
	}

	public Vec3 subtract(Vec3 vec)
	{
		return this.add(-vec.x, -vec.y, -vec.z);
	}

	public Vec3 multiply(double x, double y, double z)
	{
		return new Vec3(this.x * x, this.y * y, this.z * z);
	}

	public Vec3 scale(double factor)
	{
		return this.multiply(factor, factor, factor);
	}

	public double lengthSqr()
	{
		return this.x * this.x + this.y * this.y + this.z * this.z;
	}

	public double length()
	{
		return Math.sqrt(this.lengthSqr());
	}

	public double m_165924_()
	{
		return Math.sqrt(this.x * this.x + this.z * this.z);
	}

	public Vec3 normalize()
	{
		// Only an exact zero length gives ZERO here; Minecraft also returns ZERO for lengths below
		// 1.0E-4.
		double length = this.length();
		return length == 0.0D ? ZERO : new Vec3(this.x / length, this.y / length, this.z / length);
	}

	public double distanceToSqr(Vec3 vec)
	{
		return this.subtract(vec).lengthSqr();
	}

	public static Vec3 atBottomCenterOf(Vec3i pos)
	{
		return new Vec3(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D);
	}

	public Vec3 m_82541_()
	{
		return this.normalize();
	}

	public double distanceTo(Vec3 vec)
	{
		return Math.sqrt(this.distanceToSqr(vec));
	}

	// Turned about the vertical axis by the angle, in radians.
	public Vec3 yRot(float angle)
	{
		// Exact Math sine and cosine, where Minecraft uses its float lookup table, so results can
		// differ slightly.
		double cos = Math.cos(angle), sin = Math.sin(angle);
		return new Vec3(this.x * cos + this.z * sin, this.y, this.z * cos - this.x * sin);
	}

	public Vec3 m_82524_(float angle)
	{
		return this.yRot(angle);
	}

	public Vec3 m_82520_(double x, double y, double z)
	{
		return this.add(x, y, z);
	}

	public double x()
	{
		return this.x;
	}

	public double y()
	{
		return this.y;
	}

	public double z()
	{
		return this.z;
	}

	public double m_7098_()
	{
		return this.y;
	}

	public Vec3 m_82490_(double factor)
	{
		return this.scale(factor);
	}
}
