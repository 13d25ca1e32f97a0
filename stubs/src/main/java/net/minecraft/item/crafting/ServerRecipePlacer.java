// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.RecipeBookContainer;

public class ServerRecipePlacer<C extends IInventory>
{
	protected final RecipeBookContainer<C> field_194332_b;

	public ServerRecipePlacer(RecipeBookContainer<C> recipeBookContainer)
	{
		this.field_194332_b = recipeBookContainer;
	}

	/**
	 * Empty; Minecraft moves the player's items into the recipe's slots.
	 */
	public void func_194327_a(ServerPlayerEntity player, IRecipe<?> recipe, boolean placeAll)
	{
	}
}
