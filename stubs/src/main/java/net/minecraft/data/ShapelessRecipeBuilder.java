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

public class ShapelessRecipeBuilder
{
	private final Item result;
	private final int count;
	private final List<Ingredient> ingredients = new ArrayList<>();
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();
	private String group;

	public ShapelessRecipeBuilder(IItemProvider result, int count)
	{
		this.result = result.func_199767_j();
		this.count = count;
	}

	public static ShapelessRecipeBuilder func_200486_a(IItemProvider result)
	{
		return new ShapelessRecipeBuilder(result, 1);
	}

	public static ShapelessRecipeBuilder func_200488_a(IItemProvider result, int count)
	{
		return new ShapelessRecipeBuilder(result, count);
	}

	public ShapelessRecipeBuilder func_203221_a(ITag<Item> tag)
	{
		return this.func_200489_a(Ingredient.func_199805_a(tag));
	}

	public ShapelessRecipeBuilder func_200487_b(IItemProvider item)
	{
		return this.func_200489_a(Ingredient.func_199804_a(item));
	}

	public ShapelessRecipeBuilder func_200489_a(Ingredient ingredient)
	{
		this.ingredients.add(ingredient);
		return this;
	}

	public ShapelessRecipeBuilder func_200483_a(String name, ICriterionInstance criterion)
	{
		this.criteria.put(name, criterion);
		return this;
	}

	public ShapelessRecipeBuilder func_200490_a(String group)
	{
		this.group = group;
		return this;
	}

	public void func_200482_a(Consumer<IFinishedRecipe> consumer)
	{
		this.func_200485_a(consumer, this.result.getRegistryName());
	}

	public void func_200484_a(Consumer<IFinishedRecipe> consumer, String id)
	{
		// An id equal to the result's own is accepted here; Minecraft throws IllegalStateException
		// and asks for the argument to be dropped.
		this.func_200485_a(consumer, new ResourceLocation(id));
	}

	public void func_200485_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id)
	{
		// Nothing is validated; Minecraft throws IllegalStateException when no criterion was
		// added.
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:crafting_shapeless");
		if (this.group != null)
			json.addProperty("group", this.group);
		JsonArray ingredients = new JsonArray();
		this.ingredients.forEach(ingredient -> ingredients.add(ingredient.func_200304_c()));
		json.add("ingredients", ingredients);
		JsonObject result = new JsonObject();
		result.addProperty("item", String.valueOf(this.result.getRegistryName()));
		if (this.count > 1)
			result.addProperty("count", this.count);
		json.add("result", result);
		consumer.accept(new FinishedRecipe(id, json, this.criteria));
	}
}
