// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox
{
	public int field_78897_a;
	public int field_78895_b;
	public int field_78896_c;
	public int field_78893_d;
	public int field_78894_e;
	public int field_78892_f;

	public StructureBoundingBox() {}

	public StructureBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		this.field_78897_a = x1;
		this.field_78895_b = y1;
		this.field_78896_c = z1;
		this.field_78893_d = x2;
		this.field_78894_e = y2;
		this.field_78892_f = z2;
	}

	/**
	 * Ignores facing and always builds the south-facing box, where Minecraft 1.12.2 swaps or flips
	 * the x and z extents for north, west and east.
	 */
	public static StructureBoundingBox func_175897_a(int x, int y, int z, int offsetX, int offsetY, int offsetZ, int sizeX, int sizeY, int sizeZ, net.minecraft.util.EnumFacing facing)
	{
		return new StructureBoundingBox(x + offsetX, y + offsetY, z + offsetZ, x + offsetX + sizeX - 1, y + offsetY + sizeY - 1, z + offsetZ + sizeZ - 1);
	}

	public boolean func_175898_b(net.minecraft.util.math.BlockPos vec)
	{
		return vec.func_177958_n() >= this.field_78897_a && vec.func_177958_n() <= this.field_78893_d && vec.func_177952_p() >= this.field_78896_c && vec.func_177952_p() <= this.field_78892_f && vec.func_177956_o() >= this.field_78895_b && vec.func_177956_o() <= this.field_78894_e;
	}

	public void func_78886_a(int x, int y, int z) { this.field_78897_a += x; this.field_78895_b += y; this.field_78896_c += z; this.field_78893_d += x; this.field_78894_e += y; this.field_78892_f += z; }
}
