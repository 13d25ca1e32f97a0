/*
 * Tells JEI how to name, identify and copy the BlockState ingredients that SkiesJEIPlugin
 * registers. A state is identified by its block's registry name followed by its property values,
 * so two states of one block stay apart. States never change, so a copy is the state itself.
 */
package com.zalrovia.blue_skies.mod_compat.jei.helpers;

import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredientHelper;

import net.minecraft.block.BlockState;
import net.minecraft.client.resources.I18n;

public class BlockIngredientHelper implements IIngredientHelper<BlockState>
{
	@Nullable
	@Override
	public BlockState getMatch(Iterable<BlockState> ingredients, BlockState ingredientToMatch)
	{
		String id = this.getUniqueId(ingredientToMatch);
		for (BlockState state : ingredients)
		{
			if (this.getUniqueId(state).equals(id))
				return state;
		}
		return null;
	}

	@Override
	public String getDisplayName(BlockState ingredient)
	{
		return I18n.func_135052_a(ingredient.func_177230_c().func_149739_a());
	}

	@Override
	public String getUniqueId(BlockState ingredient)
	{
		String properties = ingredient.func_206871_b().entrySet().stream().map(this::propertyString).sorted().collect(Collectors.joining(","));
		return "blockstate:" + this.registryName(ingredient) + (properties.isEmpty() ? "" : "[" + properties + "]");
	}

	@Override
	public String getModId(BlockState ingredient)
	{
		String name = this.registryName(ingredient);
		int colon = name.indexOf(':');
		return colon < 0 ? "minecraft" : name.substring(0, colon);
	}

	@Override
	public String getResourceId(BlockState ingredient)
	{
		String name = this.registryName(ingredient);
		return name.substring(name.indexOf(':') + 1);
	}

	@Override
	public BlockState copyIngredient(BlockState ingredient)
	{
		return ingredient;
	}

	@Override
	public String getErrorInfo(@Nullable BlockState ingredient)
	{
		return ingredient == null ? "null" : "BlockState: " + this.getUniqueId(ingredient);
	}

	private String registryName(BlockState state)
	{
		return String.valueOf(state.func_177230_c().getRegistryName());
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private String propertyString(Map.Entry<net.minecraft.state.Property<?>, Comparable<?>> entry)
	{
		net.minecraft.state.Property property = entry.getKey();
		return property.func_177701_a() + "=" + property.func_177702_a((Comparable) entry.getValue());
	}
}
