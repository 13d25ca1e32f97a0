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

	// Holds with the chance listed for the tool's level of the enchantment (the last one past the list's end).
	@Override
	public boolean test(LootContext context)
	{
		net.minecraft.item.ItemStack tool = context.func_216031_c(net.minecraft.loot.LootParameters.field_216289_i);
		int level = tool == null ? 0 : net.minecraft.enchantment.EnchantmentHelper.func_77506_a(this.enchantment, tool);
		return context.func_216032_b().nextFloat() < this.chances[Math.min(level, this.chances.length - 1)];
	}

	public static ILootCondition.IBuilder func_215955_a(Enchantment enchantment, float... chances)
	{
		return () -> new TableBonus(enchantment, chances);
	}
}
