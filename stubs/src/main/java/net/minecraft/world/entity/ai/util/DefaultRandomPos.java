// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.util;

public class DefaultRandomPos
{
	static net.minecraft.world.phys.Vec3 around(net.minecraft.world.entity.PathfinderMob mob, int xz, int y, double biasX, double biasZ)
	{
		net.minecraft.util.RandomSource rand = mob.m_217043_();
		return new net.minecraft.world.phys.Vec3(mob.m_20185_() + rand.nextInt(2 * xz + 1) - xz + biasX, mob.m_20186_() + rand.nextInt(2 * y + 1) - y, mob.m_20189_() + rand.nextInt(2 * xz + 1) - xz + biasZ);
	}

	/**
	 * Ignores the angle and never returns null; Minecraft keeps within that angle of the target
	 * and gives null when no fitting spot is found.
	 */
	public static net.minecraft.world.phys.Vec3 m_148412_(net.minecraft.world.entity.PathfinderMob mob, int xz, int y, net.minecraft.world.phys.Vec3 target, double angle)
	{
		double dx = target.f_82479_ - mob.m_20185_(), dz = target.f_82481_ - mob.m_20189_();
		double length = Math.max(1.0D, Math.sqrt(dx * dx + dz * dz));
		return around(mob, xz / 2, y, dx / length * xz / 2.0D, dz / length * xz / 2.0D);
	}

	public static net.minecraft.world.phys.Vec3 getPosTowards(net.minecraft.world.entity.PathfinderMob mob, int xz, int y, net.minecraft.world.phys.Vec3 target, double angle)
	{
		return m_148412_(mob, xz, y, target, angle);
	}

}
