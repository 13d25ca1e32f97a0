/*
 * Changes RecipeManager.getRecipeFor so that when more than one recipe of the requested type
 * matches, a recipe whose id is in the blue_skies namespace wins. Every match is gathered through
 * the shadowed func_215366_a map before vanilla runs; with zero or one match, or no blue_skies
 * match, vanilla picks the recipe as usual.
 */
package com.zalrovia.blue_skies.mixin;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = RecipeManager.class)
public class RecipeManagerMixin
{
	
	// When several recipes match, prefer the one from this mod
	@Inject(at = @At("HEAD"), method = "getRecipeFor(Lnet/minecraft/item/crafting/IRecipeType;Lnet/minecraft/inventory/IInventory;Lnet/minecraft/world/World;)Ljava/util/Optional;", cancellable = true)
    private <C extends IInventory, T extends IRecipe<C>> void getRecipeFor(IRecipeType<T> recipeTypeIn, C inventoryIn, World worldIn, CallbackInfoReturnable<Optional<T>> callback)
    {
		// Each recipe of the type goes through recipeTypeIn.func_222148_a and Util.func_215081_a,
		// and flatMap gathers the streams they yield into one list.
		List<T> recipes = this.func_215366_a(recipeTypeIn).values().stream().flatMap((r) -> {  	
			return Util.func_215081_a(recipeTypeIn.func_222148_a(r, worldIn, inventoryIn));
		}).collect(Collectors.toList());
		
		// With two matches, say one from minecraft and one from blue_skies, the blue_skies one is
		// returned; if several come from blue_skies, the first in the map's value order wins.
		if (recipes.size() > 1)
		{
			Optional<T> recipe = recipes.stream().filter((r) -> {
				return r.func_199560_c().func_110624_b().equals("blue_skies");
			}).findFirst();

			if (recipe.isPresent())
			{
				callback.setReturnValue(recipe);
			}
		}
    }
	
	/**
	 * Mixin binds this to the target class's own method, so this body is not what runs once the
	 * shadow is applied.
	 */
	@Shadow
	private <C extends IInventory, T extends IRecipe<C>> Map<ResourceLocation, IRecipe<C>> func_215366_a(IRecipeType<T> recipeTypeIn)
	{
		throw new IllegalArgumentException("Could not shadow byType oh no everything is on fire");
	}
}
