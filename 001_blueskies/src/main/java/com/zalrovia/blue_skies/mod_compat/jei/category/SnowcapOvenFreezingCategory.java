/*
 * Defines a JEI recipe category for snowcap oven freezing recipes. setRecipe places the input slot
 * and, when the output check allows, an output slot. draw overlays an animated flame and a line of
 * text derived from the recipe's fuel amount. Flame animations are built on first use and cached
 * per input item in a map shared across draw calls.
 */
package com.zalrovia.blue_skies.mod_compat.jei.category;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.FreezingRecipe;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class SnowcapOvenFreezingCategory extends SkiesCategory<FreezingRecipe>
{
	public static final RecipeType<FreezingRecipe> TYPE = RecipeType.create("blue_skies", "snowcap_oven_freezing", FreezingRecipe.class);
	/**
	 * ID is the same key as TYPE's uid, so both name one category.
	 */
	public static final ResourceLocation ID = TYPE.getUid();
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/gui/jei/snowcap_oven_freezing.png");
	/**
	 * The 14 by 14 flame sprite cut from the texture at x 92, y 0, reused to build one animation
	 * per input item.
	 */
	private final IDrawableBuilder flameBuilder;
	private final Map<Item, IDrawableAnimated> flames;

	public SnowcapOvenFreezingCategory(IGuiHelper guiHelper)
	{
		super(guiHelper, SkiesBlocks.snowcap_oven, TEXTURE, 92, 50);
		this.flameBuilder = guiHelper.drawableBuilder(TEXTURE, 92, 0, 14, 14);
		this.flames = new HashMap<>();
	}

	@Override
	public RecipeType<FreezingRecipe> getRecipeType()
	{
		return TYPE;
	}

	@Override
	public void setRecipe(IRecipeLayoutBuilder layout, FreezingRecipe recipe, IFocusGroup focuses)
	{
		this.input(layout, 6, 28, recipe.inputItem);
		if (!recipe.getOutput().m_41619_())
			this.output(layout, 66, 24, recipe.getOutput());
	}

	@Override
	public void draw(FreezingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics graphics, double mouseX, double mouseY)
	{
		// The cache is keyed by input item, so the animation length comes from the fuel amount of
		// the first recipe drawn with that item. It runs for that many ticks, starting from the
		// top and inverted.
		IDrawableAnimated flame = this.flames.computeIfAbsent(recipe.inputItem, i -> this.flameBuilder.buildAnimated(recipe.fuelAmount, IDrawableAnimated.StartDirection.TOP, true));

		flame.draw(graphics, 7, 11);

		Minecraft mc = Minecraft.m_91087_();
		Component smeltCountText = createSmeltCountText(recipe.fuelAmount);
		graphics.m_280430_(mc.f_91062_, smeltCountText, 2, 1, 0xFF808080);
	}

	public static Component createSmeltCountText(int burnTime)
	{
		// A burn time of 200 counts as one smelt and gets its own key. Otherwise, for example, 300
		// gives 300 / 200 = 1.5, formatted in the default locale with at most two decimals.
		if (burnTime == 200)
			return Component.m_237115_("gui.jei.category.fuel.smeltCount.single");
		NumberFormat numberInstance = NumberFormat.getNumberInstance();
		numberInstance.setMaximumFractionDigits(2);
		String smeltCount = numberInstance.format(burnTime / 200F);
		return Component.m_237110_("gui.jei.category.fuel.smeltCount", smeltCount);
	}
}
