// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level;

import net.minecraft.util.math.BlockPos;

public class ChunkPos
{
	public final int x;
	public final int z;
	public final int f_45578_;
	public final int f_45579_;

	public ChunkPos(int x, int z)
	{
		this.x = this.f_45578_ = x;
		this.z = this.f_45579_ = z;
	}

	public ChunkPos(BlockPos pos)
	{
		this(pos.getX() >> 4, pos.getZ() >> 4);
	}

	public int getBlockX(int offset)
	{
		return (this.x << 4) + offset;
	}

	public int getBlockZ(int offset)
	{
		return (this.z << 4) + offset;
	}

	public long toLong()
	{
		return asLong(this.x, this.z);
	}

	public static long asLong(int x, int z)
	{
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	public static long m_45589_(int x, int z)
	{
		return asLong(x, z);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ChunkPos c && c.x == this.x && c.z == this.z;
	}

	@Override
	public int hashCode()
	{
		// Hashes the packed long, whereas Minecraft's ChunkPos mixes x and z by its own formula.
		return Long.hashCode(this.toLong());
	}
}
