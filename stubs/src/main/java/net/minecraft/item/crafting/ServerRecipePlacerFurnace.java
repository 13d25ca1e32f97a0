// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.RecipeBookContainer;

public class ServerRecipePlacerFurnace<C extends IInventory> extends ServerRecipePlacer<C>
{
	public ServerRecipePlacerFurnace(RecipeBookContainer<C> recipeBookContainer)
	{
		super(recipeBookContainer);
	}
}
