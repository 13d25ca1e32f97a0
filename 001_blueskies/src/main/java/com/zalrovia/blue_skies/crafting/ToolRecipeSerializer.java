/*
 * A recipe serializer that holds one fixed material, tool and shape. It builds its recipe from
 * those fields through a factory and ignores the JSON and network data it is given. Because
 * writing to the buffer sends nothing, the client rebuilds the same recipe from its own serializer
 * instance. Each tool and material pairing therefore needs its own serializer.
 */
package com.zalrovia.blue_skies.crafting;

import com.google.gson.JsonObject;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ToolRecipeSerializer<T extends IRecipe<?>> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T>
{
	private final IToolRecipe<ResourceLocation, T> recipe;
	private final ToolRecipe.Materials material;
	private final Item tool;
	private final ToolRecipe.RecipeShapes shape;

	public ToolRecipeSerializer(IToolRecipe<ResourceLocation, T> recipe, ToolRecipe.Materials material, Item tool, ToolRecipe.RecipeShapes shape)
	{
		this.recipe = recipe;
		this.material = material;
		this.tool = tool;
		this.shape = shape;
	}

	@Override
	public T func_199425_a_(ResourceLocation recipeId, JsonObject json)
	{
		// The JSON body is not read, so every recipe id that uses this serializer gets the same
		// fixed recipe.
		return this.recipe.apply(recipeId, this.material, this.tool, this.shape);
	}

	@Override
	public T func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer)
	{
		return this.recipe.apply(recipeId, this.material, this.tool, this.shape);
	}

	@Override
	public void func_199427_a_(PacketBuffer buffer, T recipe)
	{
	}

	/**
	 * ToolRecipe's constructor fits this signature, so it can be passed as the factory.
	 */
	public interface IToolRecipe<R extends ResourceLocation, T extends IRecipe<?>>
	{
		T apply(R recipeId, ToolRecipe.Materials material, Item tool, ToolRecipe.RecipeShapes shape);
	}
}
