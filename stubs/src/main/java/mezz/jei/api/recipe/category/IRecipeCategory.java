// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.recipe.category;

import com.mojang.blaze3d.matrix.MatrixStack;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.ResourceLocation;

public interface IRecipeCategory<T>
{
	/**
	 * Null by default in this stub, whereas JEI 15 makes each category supply it; getUid and
	 * getRecipeClass then also give null.
	 */
	default RecipeType<T> getRecipeType()
	{
		return null;
	}

	default ResourceLocation getUid()
	{
		return this.getRecipeType() == null ? null : this.getRecipeType().getUid();
	}

	default Class<? extends T> getRecipeClass()
	{
		return this.getRecipeType() == null ? null : this.getRecipeType().getRecipeClass();
	}

	String getTitle();

	IDrawable getBackground();

	IDrawable getIcon();

	default void setIngredients(T recipe, IIngredients ingredients)
	{
	}

	default void setRecipe(IRecipeLayout recipeLayout, T recipe, IIngredients ingredients)
	{
	}

	default void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses)
	{
	}

	default void draw(T recipe, MatrixStack matrixStack, double mouseX, double mouseY)
	{
	}

	default void draw(T recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY)
	{
	}
}
