// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class ShapedRecipeBuilder
{
	private final Item result;
	private final int count;
	private final List<String> pattern = new ArrayList<>();
	private final Map<Character, Ingredient> key = new LinkedHashMap<>();
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();
	private String group;

	public ShapedRecipeBuilder(IItemProvider result, int count)
	{
		this.result = result.func_199767_j();
		this.count = count;
	}

	public static ShapedRecipeBuilder func_200470_a(IItemProvider result)
	{
		return new ShapedRecipeBuilder(result, 1);
	}

	public static ShapedRecipeBuilder func_200468_a(IItemProvider result, int count)
	{
		return new ShapedRecipeBuilder(result, count);
	}

	public ShapedRecipeBuilder func_200469_a(Character symbol, ITag<Item> tag)
	{
		return this.func_200471_a(symbol, Ingredient.func_199805_a(tag));
	}

	public ShapedRecipeBuilder func_200462_a(Character symbol, IItemProvider item)
	{
		return this.func_200471_a(symbol, Ingredient.func_199804_a(item));
	}

	public ShapedRecipeBuilder func_200471_a(Character symbol, Ingredient ingredient)
	{
		// A repeated symbol replaces the earlier one, and a space can be defined; Minecraft throws
		// IllegalArgumentException for either.
		this.key.put(symbol, ingredient);
		return this;
	}

	public ShapedRecipeBuilder func_200472_a(String line)
	{
		// Rows of differing widths are accepted; Minecraft throws IllegalArgumentException when a
		// row's width differs from the first.
		this.pattern.add(line);
		return this;
	}

	public ShapedRecipeBuilder func_200465_a(String name, ICriterionInstance criterion)
	{
		this.criteria.put(name, criterion);
		return this;
	}

	public ShapedRecipeBuilder func_200473_b(String group)
	{
		this.group = group;
		return this;
	}

	public void func_200464_a(Consumer<IFinishedRecipe> consumer)
	{
		this.func_200467_a(consumer, this.result.getRegistryName());
	}

	public void func_200466_a(Consumer<IFinishedRecipe> consumer, String id)
	{
		this.func_200467_a(consumer, new ResourceLocation(id));
	}

	public void func_200467_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id)
	{
		// Nothing is validated; Minecraft throws IllegalStateException for no pattern, an unused
		// or undefined symbol, or no criterion.
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:crafting_shaped");
		if (this.group != null)
			json.addProperty("group", this.group);
		JsonArray lines = new JsonArray();
		this.pattern.forEach(lines::add);
		json.add("pattern", lines);
		JsonObject key = new JsonObject();
		this.key.forEach((symbol, ingredient) -> key.add(String.valueOf(symbol), ingredient.func_200304_c()));
		json.add("key", key);
		JsonObject result = new JsonObject();
		result.addProperty("item", String.valueOf(this.result.getRegistryName()));
		if (this.count > 1)
			result.addProperty("count", this.count);
		json.add("result", result);
		consumer.accept(new FinishedRecipe(id, json, this.criteria));
	}
}
