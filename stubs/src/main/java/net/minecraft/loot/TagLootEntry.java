// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.function.Consumer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.tags.ITag;

public class TagLootEntry extends StandaloneLootEntry
{
	private final ITag<Item> tag;

	private TagLootEntry(ITag<Item> tag, int weight, int quality, ILootCondition[] conditions, ILootFunction[] functions)
	{
		super(weight, quality, conditions, functions);
		this.tag = tag;
	}

	// One item of its tag, picked at random.
	@Override
	protected void func_216154_a(Consumer<ItemStack> consumer, LootContext context)
	{
		// This stub gives one random item from the tag. Minecraft's non-expanded tag entry gives a
		// stack of every item in the tag.
		java.util.List<Item> items = this.tag.func_230236_b_();
		if (!items.isEmpty())
			consumer.accept(new ItemStack(items.get(context.func_216032_b().nextInt(items.size()))));
	}

	public static StandaloneLootEntry.Builder<?> func_216176_b(ITag<Item> tag)
	{
		return func_216156_a((weight, quality, conditions, functions) -> new TagLootEntry(tag, weight, quality, conditions, functions));
	}
}
