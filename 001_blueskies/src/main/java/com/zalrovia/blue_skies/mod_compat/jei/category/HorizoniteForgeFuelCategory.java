/*
 * Shows each horizonite forge fuel on a 61 by 43 background as a single input item, with an energy
 * bar beside it whose filled height follows the fuel's fuelAmount.
 */
package com.zalrovia.blue_skies.mod_compat.jei.category;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.HorizoniteForgeFuel;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.mojang.blaze3d.matrix.MatrixStack;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class HorizoniteForgeFuelCategory extends SkiesCategory<HorizoniteForgeFuel>
{
	public static final ResourceLocation ID = BlueSkies.locate("horizonite_forge_fuel");
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/gui/jei/horizonite_forge_fuel.png");
	/**
	 * A 16 by 32 bar cut from the texture at (62, 0), just right of the background region.
	 */
	private final IDrawableStatic energy;

	public HorizoniteForgeFuelCategory(IGuiHelper guiHelper)
	{
		super(guiHelper, SkiesBlocks.horizonite_forge, TEXTURE, 61, 43);
		this.energy = guiHelper.createDrawable(TEXTURE, 62, 0, 16, 32);
	}

	@Override
	public ResourceLocation getUid()
	{
		return ID;
	}

	@Override
	public Class<? extends HorizoniteForgeFuel> getRecipeClass()
	{
		return HorizoniteForgeFuel.class;
	}

	@Override
	public void setIngredients(HorizoniteForgeFuel recipe, IIngredients ingredients)
	{
		// Fuels have no output, so the recipe is only the item that burns.
		ingredients.setInput(VanillaTypes.ITEM, new ItemStack(recipe.item));
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, HorizoniteForgeFuel recipe, IIngredients ingredients)
	{
		recipeLayout.getItemStacks().init(0, true, 5, 21);
		recipeLayout.getItemStacks().set(0, ingredients.getInputs(VanillaTypes.ITEM).get(0));
	}

	@Override
	public void draw(HorizoniteForgeFuel recipe, MatrixStack matrixStack, double mouseX, double mouseY)
	{
		// Bar height scales with the fuel amount, cropped from the top
		int energy = Math.min(Math.max(1, (int) (32.0F * recipe.fuelAmount)), 32);
		// The bar is drawn at (40, 6) with 32 - energy pixels masked from the top. With 16 energy,
		// only the bottom half shows.
		this.energy.draw(matrixStack, 40, 6, 32 - energy, 0, 0, 0);
	}
}
