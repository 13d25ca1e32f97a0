// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.item.enchantment;

public class Enchantments
{
	public static final Enchantment f_44988_ = new Enchantment();
}
