/*
 * Geometry helpers built from plain vector arithmetic: distances, difference vectors, arc angles,
 * and containment tests for an axis-aligned box and an ellipsoid. drawParticleLine uses calcAngle
 * and calcDistance to step particles evenly from one point to the other. Zero spacing and zero
 * length are replaced by small values so the division and the loop stay finite.
 */
package com.zalrovia.blue_skies.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.world.server.ServerWorld;

public final class GeometryHelper
{
	public static void drawParticleLine(ServerWorld world, IParticleData particle, Vector3d firstPos, Vector3d secondPos, double particleSpacing, double particleSpeed, boolean forced)
	{
		drawParticleLine(world, particle, firstPos, secondPos, particleSpacing, particleSpeed, Vector3d.field_186680_a, forced);
	}

	public static void drawParticleLine(ServerWorld world, IParticleData particle, Vector3d firstPos, Vector3d secondPos, double particleSpacing, double particleSpeed, Vector3d particleOffset, boolean forced)
	{
		// Zero spacing would mean dividing by zero and an endless loop, so 0.1 is used instead.
		if (particleSpacing == 0.0D)
			particleSpacing = 0.1D;

		// Holds firstPos minus secondPos, so subtracting growing multiples of it moves from
		// firstPos toward secondPos.
		Vector3d angle = calcAngle(firstPos, secondPos);
		double magnitude = GeometryHelper.calcDistance(firstPos, secondPos);

		if (magnitude == 0.0D)
			magnitude = 0.0001D;

		double intervalX = angle.func_82615_a() / magnitude * particleSpacing;
		double intervalY = angle.func_82617_b() / magnitude * particleSpacing;
		double intervalZ = angle.func_82616_c() / magnitude * particleSpacing;

		// Places floor(magnitude / spacing) + 1 particles, e.g. length 1 with spacing 0.25 gives i
		// from 0 to 4, five particles ending on secondPos.
		for (double i = 0D; i <= magnitude / particleSpacing; i++)
		{
			if (forced)
			{
				// When forced, each player in the world is sent the particle with the force flag
				// set to true; otherwise one call spawns it in the world.
				for (ServerPlayerEntity p : world.func_217369_A())
				{
					world.func_195600_a(p, particle, true, firstPos.func_82615_a() - intervalX * i, firstPos.func_82617_b() - intervalY * i, firstPos.func_82616_c() - intervalZ * i, 1, particleOffset.func_82615_a(), particleOffset.func_82617_b(), particleOffset.func_82616_c(), particleSpeed);
				}
			}
			else
				world.func_195598_a(particle, firstPos.func_82615_a() - intervalX * i, firstPos.func_82617_b() - intervalY * i, firstPos.func_82616_c() - intervalZ * i, 1, particleOffset.func_82615_a(), particleOffset.func_82617_b(), particleOffset.func_82616_c(), particleSpeed);
		}
	}

	public static double calcDistance(Vector3d firstPos, Vector3d secondPos)
	{
		double x = calcExponent(firstPos.func_82615_a() - secondPos.func_82615_a());
		double y = calcExponent(firstPos.func_82617_b() - secondPos.func_82617_b());
		double z = calcExponent(firstPos.func_82616_c() - secondPos.func_82616_c());

		double dist = Math.sqrt(x + y + z);

		return dist;
	}

	public static double calcDistance(int x1, int z1, int x2, int z2)
	{
		double x = calcExponent(x2 - x1);
		double z = calcExponent(z2 - z1);

		double dist = Math.sqrt(x + z);

		return dist;
	}

	/**
	 * Returns the component-wise difference first minus second, not an angle.
	 */
	public static Vector3d calcAngle(Vector3d firstPos, Vector3d secondPos)
	{
		double x = firstPos.func_82615_a() - secondPos.func_82615_a();
		double y = firstPos.func_82617_b() - secondPos.func_82617_b();
		double z = firstPos.func_82616_c() - secondPos.func_82616_c();

		return new Vector3d(x, y, z);
	}

	public static double calcAngleRad(double arcLength, double radius, double multiplier)
	{
		if (radius == 0.0D)
			radius = 0.0001D;

		// Arc length divided by radius is the angle in radians, scaled by multiplier; a zero
		// radius becomes 0.0001.
		double angle = arcLength * multiplier / radius;

		return angle;
	}

	public static double calcExponent(double i)
	{
		return i * i;
	}

	public static boolean isPointInsideRec(Vector3i pos, Vector3i minPos, Vector3i maxPos)
	{
		// All bounds are inclusive on every axis.
		return pos.func_177958_n() >= minPos.func_177958_n() && pos.func_177958_n() <= maxPos.func_177958_n() && pos.func_177952_p() >= minPos.func_177952_p() && pos.func_177952_p() <= maxPos.func_177952_p() && pos.func_177956_o() >= minPos.func_177956_o() && pos.func_177956_o() <= maxPos.func_177956_o();
	}

	public static boolean isInEllipsoid(double a, double b, double c, double x, double y, double z)
	{
		x = a - x / 2D;
		y = b - y / 2D;
		z = c - z / 2D;

		// After the reassignment each term is (x / 2)^2 / a, and so on; e.g. a = b = c = 4 and x =
		// y = z = 2 gives 0.25 + 0.25 + 0.25 = 0.75, which is inside.
		return (x - a) * (x - a) / a + (y - b) * (y - b) / b + (z - c) * (z - c) / c < 1D;
	}

}
