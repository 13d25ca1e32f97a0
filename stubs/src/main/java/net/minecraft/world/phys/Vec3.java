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
		double length = this.length();
		return length < 1.0E-4D ? ZERO : new Vec3(this.x / length, this.y / length, this.z / length);
	}

	public double distanceToSqr(Vec3 vec)
	{
		return this.subtract(vec).lengthSqr();
	}
}
