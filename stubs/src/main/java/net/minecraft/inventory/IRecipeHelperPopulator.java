// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory;

import net.minecraft.item.crafting.RecipeItemHelper;

public interface IRecipeHelperPopulator
{
	void func_194018_a(RecipeItemHelper helper);
}
