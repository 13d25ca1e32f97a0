// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

/**
 * The 1.12 name of the named-value compound; it stores and reads through CompoundNBT.
 */
public class NBTTagCompound extends CompoundNBT
{
	public void func_74782_a(String key, CompoundNBT value) { this.func_218657_a(key, value); }
	public boolean func_82582_d() { return this.tags.isEmpty(); }
}
