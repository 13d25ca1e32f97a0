// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public abstract class StructureComponent
{
	protected StructureBoundingBox field_74887_e;
	private EnumFacing coordBaseMode;
	protected int field_74886_g;

	public StructureComponent() {}

	protected StructureComponent(int type)
	{
		this.field_74886_g = type;
	}

	public abstract boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn);
	public void func_74861_a(StructureComponent componentIn, List<StructureComponent> listIn, Random rand) {}
	public StructureBoundingBox func_74874_b() { return this.field_74887_e; }
	public static StructureComponent func_74883_a(List<StructureComponent> listIn, StructureBoundingBox boundingboxIn)
	{
		for (StructureComponent component : listIn)
		{
			StructureBoundingBox box = component.func_74874_b();
			if (box != null && box.field_78893_d >= boundingboxIn.field_78897_a && box.field_78897_a <= boundingboxIn.field_78893_d && box.field_78894_e >= boundingboxIn.field_78895_b && box.field_78895_b <= boundingboxIn.field_78894_e && box.field_78892_f >= boundingboxIn.field_78896_c && box.field_78896_c <= boundingboxIn.field_78892_f)
			{
				return component;
			}
		}
		return null;
	}
	public EnumFacing func_186165_e() { return this.coordBaseMode; }
	public void func_186164_a(EnumFacing facing) { this.coordBaseMode = facing; }
	/**
	 * Ignores facing, where in Minecraft 1.12.2 west and east swap x and z, and west and north
	 * count from the far side.
	 */
	protected int func_74865_a(int x, int z) { return this.field_74887_e == null ? x : this.field_74887_e.field_78897_a + x; }
	protected int func_74862_a(int y) { return this.field_74887_e == null ? y : this.field_74887_e.field_78895_b + y; }
	protected int func_74873_b(int x, int z) { return this.field_74887_e == null ? z : this.field_74887_e.field_78896_c + z; }
	protected void func_175811_a(World worldIn, IBlockState blockstateIn, int x, int y, int z, StructureBoundingBox boundingboxIn)
	{
		net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(this.func_74865_a(x, z), this.func_74862_a(y), this.func_74873_b(x, z));
		if (boundingboxIn.func_175898_b(pos))
		{
			worldIn.func_180501_a(pos, blockstateIn, 2);
		}
	}
	/**
	 * Ignores existingOnly, where Minecraft skips cells that are air when it is set.
	 */
	protected void func_175804_a(World worldIn, StructureBoundingBox boundingboxIn, int xMin, int yMin, int zMin, int xMax, int yMax, int zMax, IBlockState boundaryBlockState, IBlockState insideBlockState, boolean existingOnly)
	{
		for (int y = yMin; y <= yMax; ++y)
		{
			for (int x = xMin; x <= xMax; ++x)
			{
				for (int z = zMin; z <= zMax; ++z)
				{
					boolean boundary = y == yMin || y == yMax || x == xMin || x == xMax || z == zMin || z == zMax;
					this.func_175811_a(worldIn, boundary ? boundaryBlockState : insideBlockState, x, y, z, boundingboxIn);
				}
			}
		}
	}
	/**
	 * Sets one block, where Minecraft keeps filling downward through air and liquid.
	 */
	protected void func_175808_b(World worldIn, IBlockState blockstateIn, int x, int y, int z, StructureBoundingBox boundingboxIn) { this.func_175811_a(worldIn, blockstateIn, x, y, z, boundingboxIn); }
	protected IBlockState func_175807_a(World worldIn, int x, int y, int z, StructureBoundingBox boundingboxIn) { return worldIn.func_180495_p(new net.minecraft.util.math.BlockPos(this.func_74865_a(x, z), this.func_74862_a(y), this.func_74873_b(x, z))); }
	/**
	 * Clears one block, even outside the box, where Minecraft clears upward until it reaches air,
	 * and only inside the box.
	 */
	protected void func_74871_b(World worldIn, int x, int y, int z, StructureBoundingBox structurebb) { worldIn.func_175698_g(new net.minecraft.util.math.BlockPos(this.func_74865_a(x, z), this.func_74862_a(y), this.func_74873_b(x, z))); }
}
