// Stand-in for JEI's loading of mod plug-ins (JEI itself can't be had here): not JEI's code.
package net.minecraftforge.fml.loading;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.ingredients.IIngredientHelper;
import mezz.jei.api.ingredients.IIngredientRenderer;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IModIngredientRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.util.ResourceLocation;

/**
 * Hands a plug-in the registrations JEI hands it, in JEI's order (ingredients, categories,
 * recipes, transfer handlers, catalysts, GUI handlers), and keeps what it registers: the
 * categories by id with their recipes, and the number of catalysts, GUI handlers and transfer
 * handlers.
 */
public class JeiStandIn implements IModIngredientRegistration, IRecipeCategoryRegistration, IRecipeRegistration, IRecipeTransferRegistration, IRecipeCatalystRegistration, IGuiHandlerRegistration, IJeiHelpers, IGuiHelper
{
	public final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<IIngredientType<?>, Collection<?>> ingredients = new LinkedHashMap<>();
	public int catalysts;
	public int guiHandlers;
	public int transferHandlers;

	/**
	 * JEI also calls the subtype, vanilla category extension and advanced registrations and, at
	 * the end, onRuntimeAvailable. None of those are called here.
	 */
	public void load(IModPlugin plugin)
	{
		plugin.registerIngredients(this);
		plugin.registerCategories(this);
		plugin.registerRecipes(this);
		plugin.registerRecipeTransferHandlers(this);
		plugin.registerRecipeCatalysts(this);
		plugin.registerGuiHandlers(this);
	}

	@Override
	public <V> void register(IIngredientType<V> ingredientType, Collection<V> allIngredients, IIngredientHelper<V> ingredientHelper, IIngredientRenderer<? extends V> ingredientRenderer)
	{
		this.ingredients.put(ingredientType, allIngredients);
	}

	@Override
	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories)
	{
		for (IRecipeCategory<?> category : recipeCategories)
		{
			this.categories.put(category.getUid(), category);
			this.recipes.put(category.getUid(), new ArrayList<>());
		}
	}

	@Override
	public IJeiHelpers getJeiHelpers()
	{
		return this;
	}

	@Override
	public void addRecipes(Collection<?> recipes, ResourceLocation recipeCategoryUid)
	{
		List<Object> list = this.recipes.get(recipeCategoryUid);
		if (list == null)
			throw new IllegalArgumentException("No recipe category " + recipeCategoryUid);
		list.addAll(recipes);
	}

	@Override
	public void addRecipeTransferHandler(Class<?> containerClass, ResourceLocation recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount)
	{
		this.transferHandlers++;
	}

	@Override
	public void addRecipeCatalyst(Object catalystIngredient, ResourceLocation... recipeCategoryUids)
	{
		this.catalysts++;
	}

	@Override
	public <T> void addGuiContainerHandler(Class<? extends T> guiClass, IGuiContainerHandler<T> guiHandler)
	{
		this.guiHandlers++;
	}

	@Override
	public void addRecipeClickArea(Class<?> guiContainerClass, int xPos, int yPos, int width, int height, ResourceLocation... recipeCategoryUids)
	{
		this.guiHandlers++;
	}

	@Override
	public IGuiHelper getGuiHelper()
	{
		return this;
	}

	@Override
	public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height)
	{
		return new Drawable(width, height);
	}

	@Override
	public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height)
	{
		return new Drawable(width, height);
	}

	@Override
	public <V> IDrawable createDrawableIngredient(V ingredient)
	{
		// JEI's ingredient drawable is 16 by 16 and draws the ingredient. This one is 0 by 0 and
		// draws nothing.
		return new Drawable(0, 0);
	}

	/** A drawable of the given size that draws nothing; also its own builder. */
	private static class Drawable implements IDrawableStatic, IDrawableAnimated, IDrawableBuilder
	{
		private final int width;
		private final int height;

		Drawable(int width, int height)
		{
			this.width = width;
			this.height = height;
		}

		@Override
		public int getWidth()
		{
			return this.width;
		}

		@Override
		public int getHeight()
		{
			return this.height;
		}

		/**
		 * Nothing is drawn, where JEI draws the texture region. setTextureSize and buildAnimated
		 * ignore their arguments, so an animated drawable here is the same static one.
		 */
		@Override
		public void draw(MatrixStack matrixStack, int xOffset, int yOffset, int maskTop, int maskBottom, int maskLeft, int maskRight)
		{
		}

		@Override
		public IDrawableBuilder setTextureSize(int width, int height)
		{
			return this;
		}

		@Override
		public IDrawableStatic build()
		{
			return this;
		}

		@Override
		public IDrawableAnimated buildAnimated(int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted)
		{
			return this;
		}
	}
}
