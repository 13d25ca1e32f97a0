// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.item.Item;
import net.minecraft.util.RandomSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A loot table as its data file holds it, rolled plainly: each pool rolls its "rolls" times (a
 * "value", or from "min" to "max"), and each roll gives one of the pool's entries' item, picked
 * evenly; functions, conditions and weights are left out, as are items no registry holds.
 */
public class LootTable
{
	public static final LootTable EMPTY = new LootTable(new JsonArray());

	private final JsonArray pools;

	LootTable(JsonArray pools)
	{
		this.pools = pools;
	}

	public ObjectArrayList<ItemStack> getRandomItems(LootParams params)
	{
		return this.roll(params.getLevel().random);
	}

	/**
	 * The same roll under the 1.16 name, with the 1.16 context's random (a broken block's drops).
	 */
	public java.util.List<net.minecraft.item.ItemStack> func_216113_a(net.minecraft.loot.LootContext context)
	{
		java.util.List<net.minecraft.item.ItemStack> drops = new java.util.ArrayList<>();
		for (ItemStack stack : this.roll(new net.minecraft.world.level.levelgen.LegacyRandomSource(context.func_216032_b().nextLong())))
			drops.add((net.minecraft.item.ItemStack) stack);
		return drops;
	}

	private ObjectArrayList<ItemStack> roll(RandomSource random)
	{
		ObjectArrayList<ItemStack> items = new ObjectArrayList<>();
		for (JsonElement element : this.pools)
		{
			JsonObject pool = element.getAsJsonObject();
			JsonObject rolls = pool.getAsJsonObject("rolls");
			JsonArray entries = pool.getAsJsonArray("entries");
			int count = rolls.has("value") ? rolls.get("value").getAsInt() : rolls.get("min").getAsInt() + random.nextInt(rolls.get("max").getAsInt() - rolls.get("min").getAsInt() + 1);
			for (int roll = 0; roll < count && entries.size() > 0; ++roll)
			{
				JsonObject entry = entries.get(random.nextInt(entries.size())).getAsJsonObject();
				Item item = entry.has("item") ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("item").getAsString())) : null;
				if (item != null)
					items.add(new net.minecraft.item.ItemStack(item));
			}
		}
		return items;
	}
}
