// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.util;

public class HoverRandomPos
{
	public static net.minecraft.world.phys.Vec3 m_148465_(net.minecraft.world.entity.PathfinderMob mob, int xz, int y, double dirX, double dirZ, float angle, int maxAbove, int minBelow)
	{
		return DefaultRandomPos.around(mob, xz, y, dirX, dirZ);
	}

}
