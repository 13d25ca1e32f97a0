// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT
{
	public CompoundNBT func_150305_b(int index)
	{
		return index >= 0 && index < this.size() && this.get(index) instanceof CompoundNBT ? (CompoundNBT) this.get(index) : new CompoundNBT();
	}
}
