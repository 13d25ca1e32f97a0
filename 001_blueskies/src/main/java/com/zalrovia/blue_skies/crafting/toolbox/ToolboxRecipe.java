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
	 * For the newer toolbox menu, which hands over the newer stack type. The stacks it holds are
	 * the mod's own, so they are passed on as the type above; any other pair matches nothing.
	 */
	public boolean matches(net.minecraft.world.item.ItemStack inputItem, net.minecraft.world.item.ItemStack modifierItem)
	{
		return inputItem instanceof ItemStack input && modifierItem instanceof ItemStack modifier && this.matches(input, modifier);
	}

	public net.minecraft.world.item.ItemStack getResult(net.minecraft.world.item.ItemStack inputItem, net.minecraft.world.item.ItemStack modifierItem)
	{
		return inputItem instanceof ItemStack input && modifierItem instanceof ItemStack modifier ? this.getResult(input, modifier) : net.minecraft.world.item.ItemStack.EMPTY;
	}
}
