// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot;

import java.util.function.Consumer;

import net.minecraft.item.ItemStack;
import net.minecraft.loot.conditions.ILootCondition;
import net.minecraft.loot.functions.ILootFunction;
import net.minecraft.util.ResourceLocation;

public class TableLootEntry extends StandaloneLootEntry
{
	private final ResourceLocation table;

	private TableLootEntry(ResourceLocation table, int weight, int quality, ILootCondition[] conditions, ILootFunction[] functions)
	{
		super(weight, quality, conditions, functions);
		this.table = table;
	}

	// The stacks of that table rolled in the same context (the server's tables, else the data's).
	@Override
	protected void func_216154_a(Consumer<ItemStack> consumer, LootContext context)
	{
		net.minecraft.world.level.storage.loot.LootDataManager.of(context.func_202879_g() == null ? null : context.func_202879_g().func_73046_m()).func_186521_a(this.table).func_216113_a(context).forEach(consumer);
	}

	public static StandaloneLootEntry.Builder<?> func_216171_a(ResourceLocation table)
	{
		return func_216156_a((weight, quality, conditions, functions) -> new TableLootEntry(table, weight, quality, conditions, functions));
	}
}
