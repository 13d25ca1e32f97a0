// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.loot.LootContext;

public class TableBonus implements ILootCondition
{
	private final Enchantment enchantment;
	private final float[] chances;

	private TableBonus(Enchantment enchantment, float[] chances)
	{
		this.enchantment = enchantment;
		this.chances = chances;
	}

	@Override
	public boolean test(LootContext context)
	{
		return context.func_216032_b().nextFloat() < this.chances[0];
	}

	public static ILootCondition.IBuilder func_215955_a(Enchantment enchantment, float... chances)
	{
		return () -> new TableBonus(enchantment, chances);
	}
}
