// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class SingleItemRecipeBuilder
{
	private final Item result;
	private final Ingredient ingredient;
	private final int count;
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

	private SingleItemRecipeBuilder(Ingredient ingredient, IItemProvider result, int count)
	{
		this.ingredient = ingredient;
		this.result = result.func_199767_j();
		this.count = count;
	}

	public static SingleItemRecipeBuilder func_218644_a(Ingredient ingredient, IItemProvider result, int count)
	{
		return new SingleItemRecipeBuilder(ingredient, result, count);
	}

	public SingleItemRecipeBuilder func_218643_a(String name, ICriterionInstance criterion)
	{
		this.criteria.put(name, criterion);
		return this;
	}

	public void func_218645_a(Consumer<IFinishedRecipe> consumer, String id)
	{
		// An id equal to the result's own is accepted here; Minecraft throws
		// IllegalStateException.
		this.func_218647_a(consumer, new ResourceLocation(id));
	}

	public void func_218647_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id)
	{
		// No criterion is required here; Minecraft throws IllegalStateException when none was
		// added.
		JsonObject json = new JsonObject();
		json.addProperty("type", "minecraft:stonecutting");
		json.add("ingredient", this.ingredient.func_200304_c());
		json.addProperty("result", String.valueOf(this.result.getRegistryName()));
		json.addProperty("count", this.count);
		consumer.accept(new FinishedRecipe(id, json, this.criteria));
	}
}
