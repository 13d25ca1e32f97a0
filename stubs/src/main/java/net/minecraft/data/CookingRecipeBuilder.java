// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CookingRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class CookingRecipeBuilder
{
	private final Item result;
	private final Ingredient ingredient;
	private final float experience;
	private final int cookingTime;
	private final CookingRecipeSerializer<?> serializer;
	private final Map<String, ICriterionInstance> criteria = new LinkedHashMap<>();

	private CookingRecipeBuilder(IItemProvider result, Ingredient ingredient, float experience, int cookingTime, CookingRecipeSerializer<?> serializer)
	{
		this.result = result.func_199767_j();
		this.ingredient = ingredient;
		this.experience = experience;
		this.cookingTime = cookingTime;
		this.serializer = serializer;
	}

	public static CookingRecipeBuilder func_218631_a(Ingredient ingredient, IItemProvider result, float experience, int cookingTime, CookingRecipeSerializer<?> serializer)
	{
		return new CookingRecipeBuilder(result, ingredient, experience, cookingTime, serializer);
	}

	public CookingRecipeBuilder func_218628_a(String name, ICriterionInstance criterion)
	{
		this.criteria.put(name, criterion);
		return this;
	}

	public void func_218632_a(Consumer<IFinishedRecipe> consumer, String id)
	{
		this.func_218635_a(consumer, new ResourceLocation(id));
	}

	public void func_218635_a(Consumer<IFinishedRecipe> consumer, ResourceLocation id)
	{
		// With no criterion this writes the recipe without an advancement; the game throws
		// instead, and adds a has_the_recipe criterion to each advancement.
		JsonObject json = new JsonObject();
		json.addProperty("type", String.valueOf(this.serializer.getRegistryName()));
		json.add("ingredient", this.ingredient.func_200304_c());
		json.addProperty("result", String.valueOf(this.result.getRegistryName()));
		json.addProperty("experience", this.experience);
		json.addProperty("cookingtime", this.cookingTime);
		consumer.accept(new FinishedRecipe(id, json, this.criteria));
	}
}
