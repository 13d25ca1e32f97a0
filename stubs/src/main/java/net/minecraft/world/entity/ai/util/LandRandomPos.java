// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.util;

public class LandRandomPos
{

	public static net.minecraft.world.phys.Vec3 m_148503_(net.minecraft.world.entity.PathfinderMob mob, int xz, int y, java.util.function.ToDoubleFunction<net.minecraft.core.BlockPos> weight)
	{
		// Ignores the weight and never returns null, unlike Minecraft.
		return DefaultRandomPos.around(mob, xz, y, 0.0D, 0.0D);
	}

	public static net.minecraft.world.phys.Vec3 getPos(net.minecraft.world.entity.PathfinderMob mob, int xz, int y, java.util.function.ToDoubleFunction<net.minecraft.core.BlockPos> weight)
	{
		return m_148503_(mob, xz, y, weight);
	}
}
