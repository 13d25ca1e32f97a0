// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i>
{
	public static final Vec3i ZERO = new Vec3i(0, 0, 0);
	protected int x;
	protected int y;
	protected int z;

	public Vec3i(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int m_123341_()
	{
		return this.x;
	}

	public int m_123342_()
	{
		return this.y;
	}

	public int m_123343_()
	{
		return this.z;
	}

	public int getX()
	{
		return this.x;
	}

	public int getY()
	{
		return this.y;
	}

	public int getZ()
	{
		return this.z;
	}

	public Vec3i m_7495_()
	{
		return new Vec3i(this.x, this.y - 1, this.z);
	}

	public Vec3i m_7494_()
	{
		return new Vec3i(this.x, this.y + 1, this.z);
	}

	public Vec3i below()
	{
		return this.m_7495_();
	}

	public Vec3i above()
	{
		return this.m_7494_();
	}

	public double distSqr(Vec3i other)
	{
		double dx = this.x - other.x, dy = this.y - other.y, dz = this.z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public int distManhattan(Vec3i other)
	{
		return Math.abs(other.x - this.x) + Math.abs(other.y - this.y) + Math.abs(other.z - this.z);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Vec3i v && v.x == this.x && v.y == this.y && v.z == this.z;
	}

	@Override
	public int hashCode()
	{
		// Objects.hash gives other numbers than the game's (y + z * 31) * 31 + x.
		return java.util.Objects.hash(this.x, this.y, this.z);
	}

	@Override
	public int compareTo(Vec3i o)
	{
		return this.y == o.y ? (this.z == o.z ? this.x - o.x : this.z - o.z) : this.y - o.y;
	}

	@Override
	public String toString()
	{
		// Prints [x, y, z]; the game prints the form Vec3i{x=1, y=2, z=3}.
		return "[" + this.x + ", " + this.y + ", " + this.z + "]";
	}

	public boolean closerToCenterThan(net.minecraft.world.phys.Vec3 pos, double distance)
	{
		double dx = this.x + 0.5D - pos.x, dy = this.y + 0.5D - pos.y, dz = this.z + 0.5D - pos.z;
		return dx * dx + dy * dy + dz * dz < distance * distance;
	}
}
