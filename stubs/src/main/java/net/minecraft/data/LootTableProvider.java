// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.datafixers.util.Pair;

import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

public class LootTableProvider implements IDataProvider
{
	protected final DataGenerator field_229441_b_;

	public LootTableProvider(DataGenerator generator)
	{
		this.field_229441_b_ = generator;
	}

	protected List<Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet>> getTables()
	{
		return List.of();
	}

	protected void validate(Map<ResourceLocation, LootTable> map, ValidationTracker validationtracker)
	{
	}

	@Override
	public void func_200398_a(DirectoryCache cache)
	{
		Map<ResourceLocation, LootTable> tables = new HashMap<>();
		for (Pair<Supplier<Consumer<BiConsumer<ResourceLocation, LootTable.Builder>>>, LootParameterSet> pair : this.getTables())
			pair.getFirst().get().accept((id, builder) -> tables.put(id, builder.func_216038_b()));
		this.validate(tables, new ValidationTracker());
	}

	@Override
	public String func_200397_b()
	{
		return "LootTables";
	}
}
