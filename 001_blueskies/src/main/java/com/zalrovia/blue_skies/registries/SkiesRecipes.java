/*
 * Creates and registers one tool recipe serializer for every pairing of a ToolRecipe material with
 * a tool kind. Each serializer is keyed by the id of the tool item it crafts and is also recorded
 * in a lookup map. The tool items must already be registered when this runs, or registration stops
 * with an exception.
 */
package com.zalrovia.blue_skies.registries;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.crafting.ToolRecipe;
import com.zalrovia.blue_skies.crafting.ToolRecipeSerializer;
import com.zalrovia.blue_skies.util.StringUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class SkiesRecipes
{
	/**
	 * Maps each tool item id to its serializer. It is filled by init and stays empty until then.
	 */
	public static final Map<ResourceLocation, IRecipeSerializer<?>> SERIALIZERS = new HashMap<>();
	/**
	 * Each entry is used both as the item id suffix and as the text passed to
	 * RecipeShapes.fromString.
	 */
	public static final String[] TOOL_TYPES = new String[]{"pickaxe", "axe", "shovel", "hoe", "sword"};

	/**
	 * Registers all {@link IRecipeSerializer} for Blue Skies.
	 */
	public static void init(RegistryEvent.Register<IRecipeSerializer<?>> event)
	{
		// Tool Recipe Serializers
		Arrays.asList(ToolRecipe.Materials.values()).forEach(material -> 
		{
			for (int t = 0; t < TOOL_TYPES.length; t++)
			{
				// For example, a material named FOO at index 0 gives StringUtil.toLower("FOO") +
				// "_pickaxe", located through BlueSkies.locate.
				ResourceLocation toolName = BlueSkies.locate(StringUtil.toLower(material.name()) + "_" + TOOL_TYPES[t]);
				Item tool = ForgeRegistries.ITEMS.getValue(toolName);
				// A missing item is an error, not a skip. The exception ends the whole loop, so
				// every material needs all five tool items.
				if (tool == null)
				{
					throw new NullPointerException(String.format("The item id \"%s\" does not exist. Could not create a recipe for it.", toolName.toString()));
				}
				ToolRecipeSerializer<ToolRecipe> serializer = new ToolRecipeSerializer<ToolRecipe>(ToolRecipe::new, material, tool, ToolRecipe.RecipeShapes.fromString(TOOL_TYPES[t]));
				// The same id names both the serializer and the map entry on the next line.
				SkiesRegistry.register(event.getRegistry(), toolName, serializer);
				SERIALIZERS.put(toolName, serializer);
			}
		});
	}
}
