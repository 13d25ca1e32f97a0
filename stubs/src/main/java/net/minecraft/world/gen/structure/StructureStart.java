// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.structure;

import java.util.LinkedList;
import net.minecraft.nbt.NBTTagCompound;

public abstract class StructureStart
{
	protected LinkedList<StructureComponent> field_75075_a = new LinkedList<>();
	protected StructureBoundingBox field_75074_b;
	private int chunkPosX;
	private int chunkPosZ;

	public StructureStart() {}

	public StructureStart(int chunkX, int chunkZ)
	{
		this.chunkPosX = chunkX;
		this.chunkPosZ = chunkZ;
	}

	protected void func_75072_c()
	{
		this.field_75074_b = new StructureBoundingBox(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
		for (StructureComponent c : this.field_75075_a)
		{
			StructureBoundingBox b = c.func_74874_b();
			// This stub skips a component whose bounding box is null, while Minecraft's
			// updateBoundingBox passes each box to expandTo, which reads its fields and would
			// throw on null.
			if (b != null)
			{
				this.field_75074_b = new StructureBoundingBox(Math.min(this.field_75074_b.field_78897_a, b.field_78897_a), Math.min(this.field_75074_b.field_78895_b, b.field_78895_b), Math.min(this.field_75074_b.field_78896_c, b.field_78896_c), Math.max(this.field_75074_b.field_78893_d, b.field_78893_d), Math.max(this.field_75074_b.field_78894_e, b.field_78894_e), Math.max(this.field_75074_b.field_78892_f, b.field_78892_f));
			}
		}
	}
	public void func_143022_a(NBTTagCompound tagCompound) {}
	public void func_143017_b(NBTTagCompound tagCompound) {}
	public boolean func_75069_d() { return true; }
}
