// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import net.minecraft.enchantment.Enchantment;

public class EnchantmentPredicate
{
	private final Enchantment enchantment;
	private final MinMaxBounds.IntBound levels;

	public EnchantmentPredicate(Enchantment enchantment, MinMaxBounds.IntBound levels)
	{
		this.enchantment = enchantment;
		this.levels = levels;
	}
}
