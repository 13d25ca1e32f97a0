// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.loot.LootContext;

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
		return false;
	}

	public static ILootCondition.IBuilder func_216012_a(ItemPredicate.Builder predicate)
	{
		return () -> new MatchTool(predicate.func_200310_b());
	}
}
