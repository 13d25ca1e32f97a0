// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import java.util.Optional;

import net.minecraft.inventory.IInventory;
import net.minecraft.world.World;

public interface IRecipeType<T extends IRecipe<?>>
{
	/**
	 * Unlike Minecraft's, not entered in the recipe type registry.
	 */
	IRecipeType<FurnaceRecipe> field_222150_b = new IRecipeType<FurnaceRecipe>()
	{
		@Override
		public String toString()
		{
			return "smelting";
		}
	};

	@SuppressWarnings("unchecked")
	default <C extends IInventory> Optional<T> func_222148_a(IRecipe<C> recipe, World world, C inv)
	{
		return recipe.func_77569_a(inv, world) ? Optional.of((T) recipe) : Optional.empty();
	}
}
