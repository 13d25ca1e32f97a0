// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.function.Consumer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.IItemProvider;

public class ItemLootEntry extends StandaloneLootEntry
{
	private final Item item;

	private ItemLootEntry(Item item, int weight, int quality, ILootCondition[] conditions, ILootFunction[] functions)
	{
		super(weight, quality, conditions, functions);
		this.item = item;
	}

	@Override
	protected void func_216154_a(Consumer<ItemStack> consumer, LootContext context)
	{
		consumer.accept(new ItemStack(this.item));
	}

	public static StandaloneLootEntry.Builder<?> func_216168_a(IItemProvider item)
	{
		return func_216156_a((weight, quality, conditions, functions) -> new ItemLootEntry(item.func_199767_j(), weight, quality, conditions, functions));
	}
}
