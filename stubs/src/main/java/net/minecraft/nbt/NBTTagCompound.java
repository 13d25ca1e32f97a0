// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

/**
 * The 1.12 name of the named-value compound; it stores and reads through CompoundNBT.
 */
public class NBTTagCompound extends CompoundNBT
{
}
