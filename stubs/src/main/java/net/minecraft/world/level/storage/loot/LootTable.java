// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.item.Item;
import net.minecraft.loot.LootContext;
import net.minecraft.loot.LootFunctionType;
import net.minecraft.loot.conditions.RandomChance;
import net.minecraft.util.RandomSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.level.levelgen.LegacyRandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A loot table as its data file holds it, rolled plainly: a pool whose random_chance condition
 * fails is skipped, the others roll their "rolls" times (a "value", or from "min" to "max"), and
 * each roll gives one of the pool's entries' item, picked evenly, with the entry's and the pool's
 * functions that the loot function registry holds applied to it; other functions and conditions,
 * and weights, are left out, as are items no registry holds.
 */
public class LootTable extends net.minecraft.loot.LootTable
{
	public static final LootTable EMPTY = new LootTable(new JsonArray());

	private final JsonArray pools;

	LootTable(JsonArray pools)
	{
		this.pools = pools;
	}

	public ObjectArrayList<ItemStack> getRandomItems(LootParams params)
	{
		return this.roll(params.getLevel().random, null);
	}

	private ObjectArrayList<ItemStack> roll(RandomSource random, LootContext given)
	{
		ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
		// The 1.16 context the functions and conditions are handed: the one the roll was given (a
		// broken block's, with its block entity and dynamic drops), else one that reads only its random.
		LootContext context = new LootContext.Builder(null).func_216023_a(new Random(random.nextLong())).func_216022_a(null);
		if (given != null)
			context = given;
		for (JsonElement element : this.pools)
		{
			JsonObject pool = element.getAsJsonObject();
			if (!passes(pool.getAsJsonArray("conditions"), context))
				continue;
			JsonObject rolls = pool.getAsJsonObject("rolls");
			JsonArray entries = pool.getAsJsonArray("entries");
			int count = rolls.has("value") ? rolls.get("value").getAsInt() : rolls.get("min").getAsInt() + random.nextInt(rolls.get("max").getAsInt() - rolls.get("min").getAsInt() + 1);
			for (int roll = 0; roll < count && entries.size() > 0; ++roll)
			{
				JsonObject entry = entries.get(random.nextInt(entries.size())).getAsJsonObject();
				Item item = entry.has("item") ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("item").getAsString())) : null;
				if (item != null)
				{
					net.minecraft.item.ItemStack stack = new net.minecraft.item.ItemStack(item);
					stack = apply(entry.getAsJsonArray("field_216160_g"), stack, context);
					items.add(apply(pool.getAsJsonArray("functions"), stack, context));
				}
			}
		}
		return items;
	}

	private static boolean passes(JsonArray conditions, LootContext context)
	{
		if (conditions != null)
			for (JsonElement element : conditions)
			{
				JsonObject condition = element.getAsJsonObject();
				if (condition.has("type") && condition.get("type").getAsString().equals("random_chance") && !RandomChance.func_216004_a(condition.get("chance").getAsFloat()).func_216294_b().test(context))
					return false;
			}
		return true;
	}

	private static net.minecraft.item.ItemStack apply(JsonArray functions, net.minecraft.item.ItemStack stack, LootContext context)
	{
		if (functions != null)
			for (JsonElement element : functions)
			{
				JsonObject json = element.getAsJsonObject();
				LootFunctionType type = json.has("function") ? Registry.field_239694_aZ_.func_82594_a(new ResourceLocation(json.get("function").getAsString())) : null;
				if (type != null)
					stack = type.func_237408_a_().func_230423_a_(json, null).apply(stack, context);
			}
		return stack;
	}

	// The 1.16 roll of the same table (a broken block's drops), with a random drawn from the context's.
	@Override
	public List<net.minecraft.item.ItemStack> func_216113_a(LootContext context)
	{
		List<net.minecraft.item.ItemStack> stacks = new ArrayList<>();
		for (ItemStack stack : this.roll(new LegacyRandomSource(context.func_216032_b().nextLong()), context))
			stacks.add((net.minecraft.item.ItemStack) stack);
		return stacks;
	}
}
