// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.core;

public class SectionPos extends Vec3i
{
	private SectionPos(int x, int y, int z)
	{
		super(x, y, z);
	}

	public static SectionPos of(net.minecraft.util.math.BlockPos pos)
	{
		return new SectionPos(pos.getX() >> 4, pos.getY() >> 4, pos.getZ() >> 4);
	}

}
