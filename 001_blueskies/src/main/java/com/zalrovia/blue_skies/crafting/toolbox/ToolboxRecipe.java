/*
 * Base for toolbox recipes: matches tests an input and modifier pair, and getResult builds the
 * output for a pair that matched.
 */
package com.zalrovia.blue_skies.crafting.toolbox;

import net.minecraft.item.ItemStack;

public abstract class ToolboxRecipe
{
	public abstract boolean matches(ItemStack inputItem, ItemStack modifierItem);

	public abstract ItemStack getResult(ItemStack inputItem, ItemStack modifierItem);

	/**
	 * For the newer toolbox menu, which hands over the newer stack type. Each stack is passed on
	 * as the type above: the stack itself, or its copy as that type (item, count, tag, damage).
	 */
	public boolean matches(net.minecraft.world.item.ItemStack inputItem, net.minecraft.world.item.ItemStack modifierItem)
	{
		return this.matches(ItemStack.legacy(inputItem), ItemStack.legacy(modifierItem));
	}

	public net.minecraft.world.item.ItemStack getResult(net.minecraft.world.item.ItemStack inputItem, net.minecraft.world.item.ItemStack modifierItem)
	{
		return this.getResult(ItemStack.legacy(inputItem), ItemStack.legacy(modifierItem));
	}
}
