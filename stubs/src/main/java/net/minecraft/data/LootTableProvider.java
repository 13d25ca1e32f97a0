// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mojang.datafixers.util.Pair;

import net.minecraft.loot.LootParameterSet;
import net.minecraft.loot.LootTable;
import net.minecraft.loot.LootTableManager;
import net.minecraft.loot.ValidationTracker;
import net.minecraft.util.ResourceLocation;

public class LootTableProvider implements IDataProvider
{
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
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
		// Nothing is validated by default and problems go unchecked; the game fails on any.
		this.validate(tables, new ValidationTracker());
		for (Map.Entry<ResourceLocation, LootTable> table : tables.entrySet())
		{
			try
			{
				IDataProvider.func_218426_a(GSON, cache, LootTableManager.func_215301_a(table.getValue()), this.field_229441_b_.func_200391_b().resolve("data/" + table.getKey().func_110624_b() + "/loot_tables/" + table.getKey().func_110623_a() + ".json"));
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}

	@Override
	public String func_200397_b()
	{
		return "LootTables";
	}
}
