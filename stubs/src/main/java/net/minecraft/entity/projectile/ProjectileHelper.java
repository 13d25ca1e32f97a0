// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public class ProjectileHelper
{
	public static net.minecraft.entity.projectile.AbstractArrowEntity func_221272_a(net.minecraft.entity.LivingEntity shooter, net.minecraft.item.ItemStack arrowStack, float distanceFactor) { return new ArrowEntity(shooter.field_70170_p, shooter); }
	public static void func_188803_a(net.minecraft.entity.Entity projectile, float rotationSpeed) {}
	// The projectile's move this tick: the nearest entity its filter accepts that it meets along its motion, else the block it moves into (air is a miss there), met on the face it comes in by.
	public static net.minecraft.util.math.RayTraceResult func_234618_a_(net.minecraft.entity.Entity projectile, java.util.function.Predicate<net.minecraft.entity.Entity> filter)
	{
		net.minecraft.util.math.vector.Vector3d motion = projectile.func_213322_ci(), end = projectile.func_213303_ch().func_178787_e(motion);
		net.minecraft.util.math.EntityRayTraceResult entityHit = entityAlong(projectile, projectile.func_213303_ch(), end, filter);
		if (entityHit != null)
			return entityHit;
		net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(end);
		net.minecraft.util.Direction face = net.minecraft.util.Direction.alongFirst(-motion.field_72450_a, -motion.field_72448_b, -motion.field_72449_c)[0];
		return projectile.field_70170_p.func_175623_d(pos) ? net.minecraft.util.math.BlockRayTraceResult.func_216352_a(end, face, pos) : new net.minecraft.util.math.BlockRayTraceResult(end, face, pos, false);
	}

	/** Of the living entities of the projectile's world that its filter accepts, the nearest to start whose box its own box meets carried from start to end; null for none. */
	static net.minecraft.util.math.EntityRayTraceResult entityAlong(net.minecraft.entity.Entity projectile, net.minecraft.util.math.vector.Vector3d start, net.minecraft.util.math.vector.Vector3d end, java.util.function.Predicate<net.minecraft.entity.Entity> filter)
	{
		net.minecraft.util.math.vector.Vector3d at = projectile.func_213303_ch();
		net.minecraft.util.math.AxisAlignedBB swept = projectile.func_174813_aQ().func_72317_d(start.field_72450_a - at.field_72450_a, start.field_72448_b - at.field_72448_b, start.field_72449_c - at.field_72449_c).func_72321_a(end.field_72450_a - start.field_72450_a, end.field_72448_b - start.field_72448_b, end.field_72449_c - start.field_72449_c);
		net.minecraft.entity.Entity nearest = null;
		for (net.minecraft.entity.Entity entity : projectile.field_70170_p.func_175674_a(projectile, null, filter))
			if (entity.func_70089_S() && meets(entity.func_174813_aQ(), swept) && (nearest == null || entity.func_70092_e(start.field_72450_a, start.field_72448_b, start.field_72449_c) < nearest.func_70092_e(start.field_72450_a, start.field_72448_b, start.field_72449_c)))
				nearest = entity;
		return nearest == null ? null : new net.minecraft.util.math.EntityRayTraceResult(nearest, nearest.func_213303_ch());
	}

	private static boolean meets(net.minecraft.util.math.AxisAlignedBB a, net.minecraft.util.math.AxisAlignedBB b)
	{
		return a.field_72340_a < b.field_72336_d && a.field_72336_d > b.field_72340_a && a.field_72338_b < b.field_72337_e && a.field_72337_e > b.field_72338_b && a.field_72339_c < b.field_72334_f && a.field_72334_f > b.field_72339_c;
	}
}
