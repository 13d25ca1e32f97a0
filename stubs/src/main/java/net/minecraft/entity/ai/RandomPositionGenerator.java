// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.ai;

public class RandomPositionGenerator
{
	/**
	 * The spot is never checked, so the result is never null; Minecraft tests the target block and
	 * can return null.
	 */
	private static net.minecraft.util.math.vector.Vector3d randomAround(net.minecraft.entity.CreatureEntity creature, int xz, int y, double biasX, double biasZ)
	{
		java.util.Random rand = creature.func_70681_au();
		double x = creature.func_226277_ct_() + rand.nextInt(2 * xz + 1) - xz + biasX;
		double yPos = creature.func_226278_cu_() + rand.nextInt(2 * y + 1) - y;
		double z = creature.func_226281_cx_() + rand.nextInt(2 * xz + 1) - xz + biasZ;
		return new net.minecraft.util.math.vector.Vector3d(x, yPos, z);
	}

	public static net.minecraft.util.math.vector.Vector3d func_191377_b(net.minecraft.entity.CreatureEntity creature, int xz, int y)
	{
		return randomAround(creature, xz, y, 0.0D, 0.0D);
	}

	public static net.minecraft.util.math.vector.Vector3d func_75461_b(net.minecraft.entity.CreatureEntity creature, int xz, int y, net.minecraft.util.math.vector.Vector3d away)
	{
		double dx = creature.func_226277_ct_() - away.field_72450_a, dz = creature.func_226281_cx_() - away.field_72449_c;
		double length = Math.max(1.0D, Math.sqrt(dx * dx + dz * dz));
		return randomAround(creature, xz / 2, y, dx / length * xz / 2.0D, dz / length * xz / 2.0D);
	}
}
