// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

public class ChunkPos
{
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z)
	{
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public ChunkPos(BlockPos pos)
	{
		this(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}

	public long func_201841_a()
	{
		return func_77272_a(this.field_77276_a, this.field_77275_b);
	}

	public static long func_77272_a(int x, int z)
	{
		return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ChunkPos c && c.field_77276_a == this.field_77276_a && c.field_77275_b == this.field_77275_b;
	}

	/**
	 * Hashes the packed long from func_201841_a, unlike Minecraft's own mixing of x and z, so hash
	 * values differ from the real class.
	 */
	@Override
	public int hashCode()
	{
		return Long.hashCode(this.func_201841_a());
	}
}
