// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public class ProjectileHelper
{
	public static net.minecraft.entity.projectile.AbstractArrowEntity func_221272_a(net.minecraft.entity.LivingEntity shooter, net.minecraft.item.ItemStack arrowStack, float distanceFactor) { return new ArrowEntity(shooter.field_70170_p, shooter); }
	public static void func_188803_a(net.minecraft.entity.Entity projectile, float rotationSpeed) {}
	// The projectile's move this tick: the first entity its filter accepts within its box stretched by its motion, else the block it moves into (air is a miss there), met on the face it comes in by.
	public static net.minecraft.util.math.RayTraceResult func_234618_a_(net.minecraft.entity.Entity projectile, java.util.function.Predicate<net.minecraft.entity.Entity> filter)
	{
		net.minecraft.util.math.vector.Vector3d motion = projectile.func_213322_ci(), end = projectile.func_213303_ch().func_178787_e(motion);
		for (net.minecraft.entity.Entity entity : projectile.field_70170_p.func_175674_a(projectile, projectile.func_174813_aQ().func_216361_a(motion), filter))
			return new net.minecraft.util.math.EntityRayTraceResult(entity, entity.func_213303_ch());
		net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(end);
		net.minecraft.util.Direction face = java.util.Arrays.stream(net.minecraft.util.Direction.values()).max(java.util.Comparator.comparingDouble(d -> -(d.func_82601_c() * motion.field_72450_a + d.func_96559_d() * motion.field_72448_b + d.func_82599_e() * motion.field_72449_c))).get();
		return projectile.field_70170_p.func_175623_d(pos) ? net.minecraft.util.math.BlockRayTraceResult.func_216352_a(end, face, pos) : new net.minecraft.util.math.BlockRayTraceResult(end, face, pos, false);
	}
}
