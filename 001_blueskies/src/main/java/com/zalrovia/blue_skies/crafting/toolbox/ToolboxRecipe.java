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
}
