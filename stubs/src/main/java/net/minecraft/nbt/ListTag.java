// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

public class ListTag extends ListNBT implements Tag
{
	public CompoundTag m_128728_(int index)
	{
		return this.getCompound(index);
	}

	public CompoundTag getCompound(int index)
	{
		return index >= 0 && index < this.size() && this.get(index) instanceof CompoundTag ? (CompoundTag) this.get(index) : new CompoundTag();
	}
}
