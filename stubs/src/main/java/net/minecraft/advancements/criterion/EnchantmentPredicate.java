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

	// Whether the enchantments (each with its level) hold this one at a level within the bounds.
	public boolean func_192463_a(java.util.Map<? extends net.minecraft.world.item.enchantment.Enchantment, Integer> enchantments)
	{
		Integer level = enchantments.get(this.enchantment);
		return level != null && (this.levels == null || this.levels.func_211339_d(level));
	}
}
