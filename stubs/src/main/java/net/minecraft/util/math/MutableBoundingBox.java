// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

import net.minecraft.core.Vec3i;

public class MutableBoundingBox
{
	public int field_78897_a;
	public int field_78895_b;
	public int field_78896_c;
	public int field_78893_d;
	public int field_78894_e;
	public int field_78892_f;

	/**
	 * Sorts each pair so that min is no more than max. Minecraft's six-int constructor stores the
	 * values as given, so reversed corners make an inverted box there but a normal one here.
	 */
	public MutableBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		this.field_78897_a = Math.min(x1, x2);
		this.field_78895_b = Math.min(y1, y2);
		this.field_78896_c = Math.min(z1, z2);
		this.field_78893_d = Math.max(x1, x2);
		this.field_78894_e = Math.max(y1, y2);
		this.field_78892_f = Math.max(z1, z2);
	}

	public MutableBoundingBox(Vec3i pos1, Vec3i pos2)
	{
		this(pos1.getX(), pos1.getY(), pos1.getZ(), pos2.getX(), pos2.getY(), pos2.getZ());
	}

	public boolean func_175898_b(Vec3i pos)
	{
		return pos.getX() >= this.field_78897_a && pos.getX() <= this.field_78893_d && pos.getZ() >= this.field_78896_c && pos.getZ() <= this.field_78892_f && pos.getY() >= this.field_78895_b && pos.getY() <= this.field_78894_e;
	}

	public void func_78888_b(MutableBoundingBox other)
	{
		this.field_78897_a = Math.min(this.field_78897_a, other.field_78897_a);
		this.field_78895_b = Math.min(this.field_78895_b, other.field_78895_b);
		this.field_78896_c = Math.min(this.field_78896_c, other.field_78896_c);
		this.field_78893_d = Math.max(this.field_78893_d, other.field_78893_d);
		this.field_78894_e = Math.max(this.field_78894_e, other.field_78894_e);
		this.field_78892_f = Math.max(this.field_78892_f, other.field_78892_f);
	}
}
