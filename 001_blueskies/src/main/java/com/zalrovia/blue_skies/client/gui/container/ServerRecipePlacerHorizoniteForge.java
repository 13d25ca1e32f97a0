package com.zalrovia.blue_skies.client.gui.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.RecipeBookContainer;
import net.minecraft.item.crafting.ServerRecipePlacerFurnace;

/**
 * Places a recipe chosen in the horizonite forge's recipe book into the forge. The forge lays
 * out its slots as a furnace does (one input, the fuel, the result), so the furnace placer's
 * rules apply unchanged: the recipe's single ingredient goes to the input slot, a stack of it
 * when all is asked for.
 */
public class ServerRecipePlacerHorizoniteForge<C extends IInventory> extends ServerRecipePlacerFurnace<C>
{
	public ServerRecipePlacerHorizoniteForge(RecipeBookContainer<C> recipeBookContainer)
	{
		super(recipeBookContainer);
	}
}
