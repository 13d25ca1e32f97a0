/*
 * Holds one shared list of toolbox recipes, seeded with three built-in ones, and finds the first
 * recipe that accepts a given input stack and modifier stack.
 */
package com.zalrovia.blue_skies.data.managers;

import com.zalrovia.blue_skies.crafting.toolbox.ApplyFalsiteRecipe;
import com.zalrovia.blue_skies.crafting.toolbox.ModifySpearHandleRecipe;
import com.zalrovia.blue_skies.crafting.toolbox.ModifyToolHandleRecipe;
import com.zalrovia.blue_skies.crafting.toolbox.ToolboxRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.item.ItemStack;

public class ToolboxRecipeManager
{
	public static final ToolboxRecipeManager INSTANCE = new ToolboxRecipeManager();

	private final List<ToolboxRecipe> recipes = new ArrayList<>();

	private ToolboxRecipeManager()
	{
		recipes.add(new ApplyFalsiteRecipe());
		recipes.add(new ModifyToolHandleRecipe());
		recipes.add(new ModifySpearHandleRecipe());
	}

	public Optional<ToolboxRecipe> getMatching(ItemStack inputItem, ItemStack modifierItem)
	{
		// Recipes are tested in insertion order, so a built-in recipe wins over any recipe added
		// later through addRecipe that matches the same pair. The result is an empty Optional when
		// nothing matches.
		return recipes.stream().filter(r -> r.matches(inputItem, modifierItem)).findFirst();
	}

	/**
	 * For stacks of the newer class: each is taken as the older stack it is, or copied into one
	 * when its item is of the older class, as ToolboxRecipe does; any other stack counts as empty.
	 */
	public Optional<ToolboxRecipe> getMatching(net.minecraft.world.item.ItemStack inputItem, net.minecraft.world.item.ItemStack modifierItem)
	{
		return this.getMatching(ItemStack.legacy(inputItem), ItemStack.legacy(modifierItem));
	}

	public void addRecipe(ToolboxRecipe recipe)
	{
		recipes.add(recipe);
	}

	public List<ToolboxRecipe> getRecipes()
	{
		return recipes;
	}
}
