// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

final class FinishedRecipe implements IFinishedRecipe
{
	private final ResourceLocation id;
	private final JsonObject json;
	private final Map<String, ICriterionInstance> criteria;

	FinishedRecipe(ResourceLocation id, JsonObject json, Map<String, ICriterionInstance> criteria)
	{
		this.id = id;
		this.json = json;
		this.criteria = criteria;
	}

	@Override
	public void func_218610_a(JsonObject out)
	{
		this.json.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
	}

	@Override
	public ResourceLocation func_200442_b()
	{
		return this.id;
	}

	@Override
	public IRecipeSerializer<?> func_218609_c()
	{
		// Null here, where the game returns the serializer; the type already sits in the copied
		// JSON.
		return null;
	}

	/** The recipe's advancement: each criterion it was given, any of which unlocks the recipe. */
	@Override
	public JsonObject func_200440_c()
	{
		// Unlike the game, the advancement has no recipes/root parent and no has_the_recipe
		// criterion.
		if (this.criteria.isEmpty())
			return null;
		JsonObject criteria = new JsonObject();
		JsonArray anyOf = new JsonArray();
		this.criteria.forEach((name, criterion) ->
		{
			JsonObject entry = new JsonObject();
			entry.addProperty("trigger", criterion.func_192244_a().toString());
			entry.add("conditions", criterion.func_230240_a_(new ConditionArraySerializer()));
			criteria.add(name, entry);
			anyOf.add(name);
		});
		JsonObject advancement = new JsonObject();
		advancement.add("criteria", criteria);
		JsonArray requirements = new JsonArray();
		requirements.add(anyOf);
		advancement.add("requirements", requirements);
		JsonObject rewards = new JsonObject();
		JsonArray recipes = new JsonArray();
		recipes.add(this.id.toString());
		rewards.add("recipes", recipes);
		advancement.add("rewards", rewards);
		return advancement;
	}

	@Override
	public ResourceLocation func_200443_d()
	{
		return this.criteria.isEmpty() ? null : new ResourceLocation(this.id.func_110624_b(), "recipes/" + this.id.func_110623_a());
	}
}
