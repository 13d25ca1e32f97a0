/*
 * Emits data-generation output for a tool recipe. The finished recipe holds only the serializer
 * and an id. It writes no recipe fields of its own, returns no advancement JSON, and gives an
 * empty advancement id. The recipe's contents come from the serializer when the recipe is loaded.
 */
package com.zalrovia.blue_skies.crafting;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.data.IFinishedRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;

public class ToolRecipeBuilder
{
	private final ToolRecipeSerializer<?> serializer;

	public ToolRecipeBuilder(ToolRecipeSerializer<?> serializer)
	{
		this.serializer = serializer;
	}

	public static ToolRecipeBuilder of(ToolRecipeSerializer<?> serializer)
	{
		return new ToolRecipeBuilder(serializer);
	}

	public void build(Consumer<IFinishedRecipe> consumerIn, String id)
	{
		// The serialize body is empty, so the written file holds only what the default recipe
		// writer adds, such as the serializer type.
		consumerIn.accept(new IFinishedRecipe()
		{
			@Override
			public void func_218610_a(JsonObject json)
			{
			}

			@Override
			public IRecipeSerializer<?> func_218609_c()
			{
				return serializer;
			}

			@Override
			public ResourceLocation func_200442_b()
			{
				return new ResourceLocation(id);
			}

			@Override
			@Nullable
			public JsonObject func_200440_c()
			{
				return null;
			}

			@Override
			public ResourceLocation func_200443_d()
			{
				return new ResourceLocation("");
			}
		});

	}
}
