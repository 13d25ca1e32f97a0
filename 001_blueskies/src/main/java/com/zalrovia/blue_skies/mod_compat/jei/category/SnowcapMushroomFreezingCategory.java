/*
 * Shows the SNOWCAP_MUSHROOM_FREEZING recipes, each of which maps recipe.block to
 * recipe.frozenBlock. setIngredients gives each side one of three ingredient kinds: a fluid, a
 * BlockState for a block without an item form, or an item. setRecipe then tells which kind was set
 * by finding the non-empty list, and places the input in slot 0 and the output in slot 1.
 * getAllRecipes flattens the lists held in BlueSkiesData so the plugin can register them.
 */
package com.zalrovia.blue_skies.mod_compat.jei.category;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.data.objects.SnowcapMushroomFreezing;
import com.zalrovia.blue_skies.mod_compat.jei.SkiesJEIPlugin;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;

public class SnowcapMushroomFreezingCategory extends SkiesCategory<SnowcapMushroomFreezing>
{
	public static final ResourceLocation ID = BlueSkies.locate("snowcap_mushroom_freezing");
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/gui/jei/snowcap_mushroom_freezing.png");

	public SnowcapMushroomFreezingCategory(IGuiHelper guiHelper)
	{
		super(guiHelper, SkiesBlocks.snowcap_mushroom, TEXTURE, 94, 33);
	}

	@Override
	public ResourceLocation getUid()
	{
		return ID;
	}

	@Override
	public Class<? extends SnowcapMushroomFreezing> getRecipeClass()
	{
		return SnowcapMushroomFreezing.class;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void setIngredients(SnowcapMushroomFreezing recipe, IIngredients ingredients)
	{
		if (recipe.block instanceof FlowingFluidBlock)
		{
			// A fluid block appears as 1000 units of its fluid, which matches the capacity of the
			// fluid slots set up in setRecipe.
			ingredients.setInput(VanillaTypes.FLUID, new FluidStack(((FlowingFluidBlock) recipe.block).getFluid(), 1000));
		}
		else
		{
			// Blocks without an item form are shown as block states
			if (recipe.block.func_199767_j() == Items.field_190931_a)
				ingredients.setInput(SkiesJEIPlugin.BLOCKSTATE, recipe.block.func_176223_P());
			else
				ingredients.setInput(VanillaTypes.ITEM, new ItemStack(recipe.block.func_199767_j()));
		}

		if (recipe.frozenBlock instanceof FlowingFluidBlock)
		{
			// The output side follows the same three-way choice as the input, based on
			// frozenBlock.
			ingredients.setOutput(VanillaTypes.FLUID, new FluidStack(((FlowingFluidBlock) recipe.frozenBlock).getFluid(), 1000));
		}
		else
		{
			if (recipe.frozenBlock.func_199767_j() == Items.field_190931_a)
				ingredients.setOutput(SkiesJEIPlugin.BLOCKSTATE, BlueSkiesData.SNOWCAP_MUSHROOM_FREEZING.getFrozenState(recipe, recipe.block.func_176223_P()));
			else
				ingredients.setOutput(VanillaTypes.ITEM, new ItemStack(recipe.frozenBlock.func_199767_j()));
		}
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, SnowcapMushroomFreezing recipe, IIngredients ingredients)
	{
		// Fluid and block-state slots sit one pixel right and down from the item positions, at (8,
		// 9) and (70, 9) instead of (7, 8) and (69, 8).
		final int inputX = 7;
		final int y = 8;
		final int outputX = 69;

		// The lists are checked in the same order setIngredients chose from (fluid, then
		// BLOCKSTATE, then item), and exactly one list on each side is non-empty.
		if (!ingredients.getInputs(VanillaTypes.FLUID).isEmpty())
		{
			// A capacity of 1000 against the 1000 amount fills the whole 16 by 16 slot. false
			// turns off the capacity display, and null means no overlay.
			recipeLayout.getFluidStacks().init(0, true, inputX + 1, y + 1, 16, 16, 1000, false, null);
			recipeLayout.getFluidStacks().set(0, ingredients.getInputs(VanillaTypes.FLUID).get(0));
		}
		else
		{
			if (!ingredients.getInputs(SkiesJEIPlugin.BLOCKSTATE).isEmpty())
			{
				// The renderer that the plugin registered for the BLOCKSTATE type draws this slot.
				recipeLayout.getIngredientsGroup(SkiesJEIPlugin.BLOCKSTATE).init(0, true, inputX + 1, y + 1);
				recipeLayout.getIngredientsGroup(SkiesJEIPlugin.BLOCKSTATE).set(0, ingredients.getInputs(SkiesJEIPlugin.BLOCKSTATE).get(0));
			}
			else
			{
				recipeLayout.getItemStacks().init(0, true, inputX, y);
				recipeLayout.getItemStacks().set(0, ingredients.getInputs(VanillaTypes.ITEM).get(0));
			}
		}

		if (!ingredients.getOutputs(VanillaTypes.FLUID).isEmpty())
		{
			// The output always uses index 1 in whichever group it lands in, which keeps it apart
			// from the input's index 0 when both sides are fluids.
			recipeLayout.getFluidStacks().init(1, false, outputX + 1, y + 1, 16, 16, 1000, false, null);
			recipeLayout.getFluidStacks().set(1, ingredients.getOutputs(VanillaTypes.FLUID).get(0));
		}
		else
		{
			if (!ingredients.getOutputs(SkiesJEIPlugin.BLOCKSTATE).isEmpty())
			{
				recipeLayout.getIngredientsGroup(SkiesJEIPlugin.BLOCKSTATE).init(1, false, outputX + 1, y + 1);
				recipeLayout.getIngredientsGroup(SkiesJEIPlugin.BLOCKSTATE).set(1, ingredients.getOutputs(SkiesJEIPlugin.BLOCKSTATE).get(0));
			}
			else
			{
				recipeLayout.getItemStacks().init(1, false, outputX, y);
				recipeLayout.getItemStacks().set(1, ingredients.getOutputs(VanillaTypes.ITEM).get(0));
			}
		}
	}

	/**
	 * Copies every list in the data map into one new list, so an empty map yields an empty list.
	 */
	public static List<SnowcapMushroomFreezing> getAllRecipes()
	{
		List<SnowcapMushroomFreezing> recipes = new ArrayList<>();
		for (List<SnowcapMushroomFreezing> recipeList : BlueSkiesData.SNOWCAP_MUSHROOM_FREEZING.getData().values())
		{
			recipes.addAll(recipeList);
		}
		return recipes;
	}
}
