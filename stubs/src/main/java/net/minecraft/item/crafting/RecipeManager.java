// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;

public class RecipeManager
{
	private Map<IRecipeType<?>, Map<ResourceLocation, IRecipe<?>>> field_199522_d = new HashMap<>();

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <C extends IInventory, T extends IRecipe<C>> Map<ResourceLocation, IRecipe<C>> func_215366_a(IRecipeType<T> type)
	{
		return (Map) this.field_199522_d.getOrDefault(type, Collections.emptyMap());
	}

	@SuppressWarnings("unchecked")
	public <C extends IInventory, T extends IRecipe<C>> java.util.Optional<T> func_215371_a(IRecipeType<T> type, C inventory, net.minecraft.world.World world)
	{
		for (IRecipe<C> recipe : this.func_215366_a(type).values())
			if (recipe.func_77569_a(inventory, world))
				return java.util.Optional.of((T) recipe);
		return java.util.Optional.empty();
	}
}
