/*
 * Shared base for the mod's JEI categories. It builds the background from the top-left width by
 * height region of a texture and the icon from a block or item, and it takes the title from the
 * subclass's getUid.
 */
package com.zalrovia.blue_skies.mod_compat.jei.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

abstract class SkiesCategory<T> implements IRecipeCategory<T>
{
	protected final IDrawableStatic background;
	protected final IDrawable icon;

	public SkiesCategory(IGuiHelper guiHelper, IItemProvider icon, ResourceLocation texture, int width, int height)
	{
		// Subclasses may cut more drawables from the same texture outside this region, as the
		// forge fuel energy bar does.
		this.background = guiHelper.drawableBuilder(texture, 0, 0, width, height).build();
		this.icon = guiHelper.createDrawableIngredient(new ItemStack(icon));
	}

	@Override
	public String getTitle()
	{
		// The key is built from getUid().func_110623_a(), so each category ID needs a matching
		// language entry under gui.blue_skies.jei.
		return new TranslationTextComponent("gui.blue_skies.jei." + this.getUid().func_110623_a()).getString();
	}

	@Override
	public IDrawable getBackground()
	{
		return this.background;
	}

	@Override
	public IDrawable getIcon()
	{
		return this.icon;
	}

	/**
	 * Adds an input slot at x, y holding one of the given item.
	 */
	protected void input(IRecipeLayoutBuilder layout, int x, int y, net.minecraft.world.item.Item item)
	{
		layout.addSlot(RecipeIngredientRole.INPUT, x, y).addItemStack(new net.minecraft.world.item.ItemStack(item));
	}

	/**
	 * Adds an output slot at x, y holding the given stack.
	 */
	protected void output(IRecipeLayoutBuilder layout, int x, int y, net.minecraft.world.item.ItemStack stack)
	{
		layout.addSlot(RecipeIngredientRole.OUTPUT, x, y).addItemStack(stack);
	}
}
