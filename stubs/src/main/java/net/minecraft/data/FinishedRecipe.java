// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;

final class FinishedRecipe implements IFinishedRecipe
{
	private final ResourceLocation id;
	private final JsonObject json;

	FinishedRecipe(ResourceLocation id, JsonObject json)
	{
		this.id = id;
		this.json = json;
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
		return null;
	}

	@Override
	public JsonObject func_200440_c()
	{
		return null;
	}

	@Override
	public ResourceLocation func_200443_d()
	{
		return null;
	}
}
