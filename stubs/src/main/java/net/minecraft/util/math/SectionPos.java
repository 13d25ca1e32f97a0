// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class SectionPos extends Vector3i
{
	private SectionPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public static SectionPos func_218167_a(BlockPos pos)
	{
		return new SectionPos(pos.func_177958_n() >> 4, pos.func_177956_o() >> 4, pos.func_177952_p() >> 4);
	}
}
