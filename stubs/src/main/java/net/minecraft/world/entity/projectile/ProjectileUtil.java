// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.projectile;

public class ProjectileUtil
{
	public static net.minecraft.world.entity.projectile.AbstractArrow m_37300_(net.minecraft.world.entity.LivingEntity shooter, net.minecraft.world.item.ItemStack arrowStack, float distanceFactor) { return null; }
	public static net.minecraft.world.InteractionHand getWeaponHoldingHand(net.minecraft.world.entity.LivingEntity living, java.util.function.Predicate<net.minecraft.world.item.Item> itemPredicate) { return net.minecraft.world.InteractionHand.MAIN_HAND; }
}
