// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.data;

import javax.annotation.Nullable;

import com.google.gson.JsonObject;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe
{
	void func_218610_a(JsonObject json);

	/** The recipe file: its serializer's id as "type", when it has one, then what the recipe writes. */
	default JsonObject func_200441_a()
	{
		JsonObject json = new JsonObject();
		if (this.func_218609_c() != null)
			json.addProperty("type", String.valueOf(this.func_218609_c().getRegistryName()));
		this.func_218610_a(json);
		return json;
	}

	ResourceLocation func_200442_b();

	IRecipeSerializer<?> func_218609_c();

	@Nullable
	JsonObject func_200440_c();

	@Nullable
	ResourceLocation func_200443_d();
}
