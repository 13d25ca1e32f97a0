// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

import net.minecraft.core.Vec3i;
import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	public AxisAlignedBB(Vec3i pos)
	{
		this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
	}

	public AxisAlignedBB(Vec3i pos1, Vec3i pos2)
	{
		this(pos1.getX(), pos1.getY(), pos1.getZ(), pos2.getX(), pos2.getY(), pos2.getZ());
	}

	public double func_216364_b()
	{
		return this.field_72336_d - this.field_72340_a;
	}

	public double func_216360_c()
	{
		return this.field_72337_e - this.field_72338_b;
	}

	public double func_216362_d()
	{
		return this.field_72334_f - this.field_72339_c;
	}

	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	public AxisAlignedBB func_186662_g(double value)
	{
		return this.func_72314_b(value, value, value);
	}

	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + Math.min(x, 0), this.field_72338_b + Math.min(y, 0), this.field_72339_c + Math.min(z, 0), this.field_72336_d + Math.max(x, 0), this.field_72337_e + Math.max(y, 0), this.field_72334_f + Math.max(z, 0));
	}

	public AxisAlignedBB func_216361_a(Vector3d vec)
	{
		return this.func_72321_a(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
	}

	public AxisAlignedBB func_186670_a(BlockPos pos) { return new AxisAlignedBB(this.field_72340_a + pos.func_177958_n(), this.field_72338_b + pos.func_177956_o(), this.field_72339_c + pos.func_177952_p(), this.field_72336_d + pos.func_177958_n(), this.field_72337_e + pos.func_177956_o(), this.field_72334_f + pos.func_177952_p()); }

	public double func_72320_b()
	{
		return (this.func_216364_b() + this.func_216360_c() + this.func_216362_d()) / 3.0D;
	}
}
