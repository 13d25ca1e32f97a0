// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.IGuiFluidStackGroup;
import mezz.jei.api.gui.ingredient.IGuiIngredientGroup;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.ingredients.IIngredientType;

public interface IRecipeLayout
{
	IGuiItemStackGroup getItemStacks();

	IGuiFluidStackGroup getFluidStacks();

	<T> IGuiIngredientGroup<T> getIngredientsGroup(IIngredientType<T> ingredientType);
}
