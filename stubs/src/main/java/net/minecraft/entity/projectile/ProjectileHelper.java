// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public class ProjectileHelper
{
	public static net.minecraft.entity.projectile.AbstractArrowEntity func_221272_a(net.minecraft.entity.LivingEntity shooter, net.minecraft.item.ItemStack arrowStack, float distanceFactor) { return new ArrowEntity(shooter.field_70170_p, shooter); }
	public static void func_188803_a(net.minecraft.entity.Entity projectile, float rotationSpeed) {}
	public static net.minecraft.util.math.RayTraceResult func_234618_a_(net.minecraft.entity.Entity projectile, java.util.function.Predicate<net.minecraft.entity.Entity> filter) { return null; }
}
