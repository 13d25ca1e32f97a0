// Stand-in for Minecraft 1.16.5 with Forge: only what blue_skies calls, plain bodies.
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class FurnaceRecipe extends AbstractCookingRecipe
{
	public FurnaceRecipe(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime)
	{
		super(IRecipeType.field_222150_b, id, group, ingredient, result, experience, cookTime);
	}

	@Override
	public IRecipeSerializer<?> func_199559_b()
	{
		return IRecipeSerializer.field_222171_o;
	}
}
