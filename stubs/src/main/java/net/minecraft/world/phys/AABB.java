// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class AABB
{
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;
	public final double f_82289_;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.minX = Math.min(x1, x2);
		this.minY = Math.min(y1, y2);
		this.minZ = Math.min(z1, z2);
		this.maxX = Math.max(x1, x2);
		this.maxY = Math.max(y1, y2);
		this.maxZ = Math.max(z1, z2);
		this.f_82289_ = this.minY;
	}

	public AABB(Vec3i pos)
	{
		this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
	}

	public AABB inflate(double x, double y, double z)
	{
		return new AABB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public AABB inflate(double value)
	{
		return this.inflate(value, value, value);
	}

	public AABB m_82377_(double x, double y, double z)
	{
		return this.inflate(x, y, z);
	}

	public AABB move(double x, double y, double z)
	{
		return new AABB(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
	}

	public boolean intersects(AABB other)
	{
		return this.minX < other.maxX && this.maxX > other.minX && this.minY < other.maxY && this.maxY > other.minY && this.minZ < other.maxZ && this.maxZ > other.minZ;
	}

	public AABB m_82338_(Vec3i pos)
	{
		return this.move(pos.getX(), pos.getY(), pos.getZ());
	}

	public boolean m_82381_(AABB other)
	{
		return this.intersects(other);
	}

	// The mean length of the three sides.
	public double getSize()
	{
		return (this.maxX - this.minX + this.maxY - this.minY + this.maxZ - this.minZ) / 3.0D;
	}
}
