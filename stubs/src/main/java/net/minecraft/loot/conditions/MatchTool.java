// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootParameters;

/** Holds where the roll has a tool (a broken block's) that its item predicate matches. */
public class MatchTool implements ILootCondition
{
	private final ItemPredicate predicate;

	private MatchTool(ItemPredicate predicate)
	{
		this.predicate = predicate;
	}

	@Override
	public boolean test(LootContext context)
	{
		ItemStack tool = context.func_216031_c(LootParameters.field_216289_i);
		return tool != null && this.predicate.func_192493_a(tool);
	}

	public static ILootCondition.IBuilder func_216012_a(ItemPredicate.Builder predicate)
	{
		return () -> new MatchTool(predicate.func_200310_b());
	}
}
