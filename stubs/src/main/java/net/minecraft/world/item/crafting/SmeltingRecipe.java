// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe
{
	public SmeltingRecipe(Ingredient ingredient, ItemStack result, float experience, int cookingTime)
	{
		super(RecipeType.SMELTING, ingredient, result, experience, cookingTime);
	}
}
