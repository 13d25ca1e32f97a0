// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math.vector;

import net.minecraft.core.Vec3i;

public class Vector3i extends Vec3i
{
	public static final Vector3i field_177959_e = new Vector3i(0, 0, 0);

	public Vector3i(int x, int y, int z)
	{
		super(x, y, z);
	}

	public Vector3i(double x, double y, double z)
	{
		this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public int func_177958_n()
	{
		return this.x;
	}

	public int func_177956_o()
	{
		return this.y;
	}

	public int func_177952_p()
	{
		return this.z;
	}

	public double func_177951_i(Vec3i to)
	{
		return this.distSqr(to);
	}

	public double func_177954_c(double x, double y, double z)
	{
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public boolean func_218137_a(Vector3d pos, double distance)
	{
		double dx = this.x + 0.5D - pos.field_72450_a, dy = this.y + 0.5D - pos.field_72448_b, dz = this.z + 0.5D - pos.field_72449_c;
		return dx * dx + dy * dy + dz * dz < distance * distance;
	}
}
