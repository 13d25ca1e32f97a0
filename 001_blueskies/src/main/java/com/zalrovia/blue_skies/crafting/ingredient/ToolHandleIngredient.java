/*
 * Recipe ingredient whose accepted items are the keys of the mod's tool handle data. A single
 * shared instance is built around one value object, and its codec carries no fields.
 */
package com.zalrovia.blue_skies.crafting.ingredient;

import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.registries.SkiesIngredientTypes;
import com.mojang.serialization.Codec;

import java.util.Collection;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class ToolHandleIngredient extends Ingredient
{
	public static final ToolHandleIngredient INSTANCE = new ToolHandleIngredient();
	/**
	 * Encodes no data and always decodes to the shared INSTANCE.
	 */
	public static final Codec<ToolHandleIngredient> CODEC = Codec.unit(() -> INSTANCE);

	private ToolHandleIngredient()
	{
		super(Stream.of(ToolHandleValue.INSTANCE), SkiesIngredientTypes.TOOL_HANDLES);
	}

	private static class ToolHandleValue implements Ingredient.Value
	{
		private static final ToolHandleValue INSTANCE = new ToolHandleValue();

		@Override
		public Collection<ItemStack> getItems()
		{
			// Each key of the tool handle map becomes one stack; an empty map yields no items.
			return BlueSkiesData.TOOL_HANDLE_TYPES.getData().keySet().stream().map(ItemStack::new).toList();
		}
	}
}
