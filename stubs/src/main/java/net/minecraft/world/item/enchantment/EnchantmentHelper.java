// Stand-in for Minecraft 1.17+: only what blue_skies calls, plain bodies.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper
{
	public static Map<Enchantment, Integer> getEnchantments(ItemStack stack)
	{
		return stack.getEnchantments();
	}
}
