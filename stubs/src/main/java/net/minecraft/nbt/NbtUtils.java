// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.nbt;

import net.minecraft.core.BlockPos;

public class NbtUtils
{
	public static CompoundTag writeBlockPos(BlockPos pos)
	{
		CompoundTag nbt = new CompoundTag();
		nbt.putInt("X", pos.getX());
		nbt.putInt("Y", pos.getY());
		nbt.putInt("Z", pos.getZ());
		return nbt;
	}

	public static CompoundTag m_129224_(BlockPos pos)
	{
		return writeBlockPos(pos);
	}

	public static BlockPos readBlockPos(CompoundTag nbt)
	{
		return new BlockPos(nbt.getInt("X"), nbt.getInt("Y"), nbt.getInt("Z"));
	}

	public static BlockPos m_129239_(CompoundTag nbt)
	{
		return readBlockPos(nbt);
	}
}
