// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipeSerializer<T extends IRecipe<?>> extends IForgeRegistryEntry<IRecipeSerializer<?>>
{
	/**
	 * All four build FurnaceRecipe with cook time 0 here; Minecraft uses 200 for smelting, 100
	 * otherwise, each its own recipe class.
	 */
	CookingRecipeSerializer<FurnaceRecipe> field_222171_o = named("smelting", new CookingRecipeSerializer<FurnaceRecipe>(FurnaceRecipe::new, 0));
	CookingRecipeSerializer<FurnaceRecipe> field_222172_p = named("blasting", new CookingRecipeSerializer<FurnaceRecipe>(FurnaceRecipe::new, 0));
	CookingRecipeSerializer<FurnaceRecipe> field_222173_q = named("smoking", new CookingRecipeSerializer<FurnaceRecipe>(FurnaceRecipe::new, 0));
	CookingRecipeSerializer<FurnaceRecipe> field_222174_r = named("campfire_cooking", new CookingRecipeSerializer<FurnaceRecipe>(FurnaceRecipe::new, 0));

	T func_199425_a_(ResourceLocation recipeId, JsonObject json);

	T func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer);

	void func_199427_a_(PacketBuffer buffer, T recipe);

	private static <S extends IRecipeSerializer<?>> S named(String name, S serializer)
	{
		serializer.setRegistryName(new ResourceLocation("minecraft", name));
		return serializer;
	}
}
