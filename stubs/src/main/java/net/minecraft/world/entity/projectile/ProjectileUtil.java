// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.projectile;

public class ProjectileUtil
{
	// A mob's arrow: a plain arrow of the shooter, in its level.
	public static net.minecraft.world.entity.projectile.AbstractArrow m_37300_(net.minecraft.world.entity.LivingEntity shooter, net.minecraft.world.item.ItemStack arrowStack, float distanceFactor) { return new Arrow(shooter.m_9236_(), shooter); }
	public static net.minecraft.world.InteractionHand getWeaponHoldingHand(net.minecraft.world.entity.LivingEntity living, java.util.function.Predicate<net.minecraft.world.item.Item> itemPredicate) { return net.minecraft.world.InteractionHand.MAIN_HAND; }
}
