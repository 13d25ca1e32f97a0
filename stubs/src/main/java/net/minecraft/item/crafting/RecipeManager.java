// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.StreamSupport;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.resources.JsonReloadListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.tags.TagCollectionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The server's recipes by type. A reload reads the recipe files (data/<namespace>/recipes) of the
 * type the program looks up, smelting: each its ingredient (items or an item tag), result,
 * experience and cooking time.
 */
public class RecipeManager extends JsonReloadListener
{
	private Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> field_199522_d = new HashMap<>();

	public RecipeManager()
	{
		super(new Gson(), "recipes");
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <C extends IInventory, T extends IRecipe<C>> Map<ResourceLocation, IRecipe<C>> func_215366_a(IRecipeType<T> type)
	{
		return (Map) this.field_199522_d.getOrDefault(type, Collections.emptyMap());
	}

	@SuppressWarnings("unchecked")
	public <C extends IInventory, T extends IRecipe<C>> java.util.Optional<T> func_215371_a(IRecipeType<T> type, C inventory, net.minecraft.world.World world)
	{
		for (IRecipe<C> recipe : this.func_215366_a(type).values())
			if (recipe.func_77569_a(inventory, world))
				return java.util.Optional.of((T) recipe);
		return java.util.Optional.empty();
	}

	@Override
	protected void apply(Map<ResourceLocation, JsonElement> files, IResourceManager resources, IProfiler profiler)
	{
		this.field_199522_d = new HashMap<>();
		// No file's error is caught here; Minecraft logs a recipe that fails to parse and goes on
		// with the rest.
		files.forEach((id, file) ->
		{
			JsonObject json = file.getAsJsonObject();
			// Only smelting recipes are kept; Minecraft reads every type through its registered
			// serializer.
			if (!json.get("type").getAsString().equals("minecraft:smelting"))
				return;
			JsonElement result = json.get("result");
			ItemStack stack = result.isJsonObject() ? new ItemStack(item(result.getAsJsonObject().get("item")), result.getAsJsonObject().has("count") ? result.getAsJsonObject().get("count").getAsInt() : 1) : new ItemStack(item(result));
			// A missing cookingtime gives 0 here; Minecraft's smelting serializer uses 200.
			this.addSmelting(id, json.has("group") ? json.get("group").getAsString() : "", ingredient(json.get("ingredient")), stack, json.has("experience") ? json.get("experience").getAsFloat() : 0.0F, json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 0);
		});
	}

	/** How many recipes the last reload read. */
	public int size()
	{
		return this.field_199522_d.values().stream().mapToInt(Map::size).sum();
	}

	/** Holds one smelting recipe read. */
	protected void addSmelting(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime)
	{
		this.field_199522_d.computeIfAbsent(IRecipeType.field_222150_b, type -> new LinkedHashMap<>()).put(id, new FurnaceRecipe(id, group, ingredient, result, experience, cookTime));
	}

	private static net.minecraft.item.Item item(JsonElement name)
	{
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name.getAsString()));
	}

	// An item ({"item": ...}), an item tag ({"tag": ...}), or an array of them.
	private static Ingredient ingredient(JsonElement json)
	{
		Iterable<JsonElement> values = json.isJsonArray() ? json.getAsJsonArray() : Collections.singletonList(json);
		return Ingredient.func_209357_a(StreamSupport.stream(values.spliterator(), false).map(JsonElement::getAsJsonObject).map(value -> value.has("tag") ? new Ingredient.TagList(TagCollectionManager.func_242178_a().func_241836_b().func_199910_a(new ResourceLocation(value.get("tag").getAsString()))) : new Ingredient.SingleItemList(new ItemStack(item(value.get("item"))))));
	}
}
