/*
 * Shows alchemy table recipes in JEI over a 99 by 54 background. setIngredients turns a recipe
 * into JEI ingredients, and setRecipe reads them back into fixed slots. The two must agree on the
 * order: input slot 0, an optional second input slot 1, and output slot 2.
 */
package com.zalrovia.blue_skies.mod_compat.jei.category;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.alchemy.AlchemyRecipe;
import com.zalrovia.blue_skies.data.objects.alchemy.CatylistRecipe;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class AlchemyCategory extends SkiesCategory<AlchemyRecipe>
{
	public static final ResourceLocation ID = BlueSkies.locate("alchemy");
	private static final ResourceLocation TEXTURE = BlueSkies.locate("textures/gui/jei/alchemy.png");

	public AlchemyCategory(IGuiHelper guiHelper)
	{
		super(guiHelper, SkiesBlocks.alchemy_table, TEXTURE, 99, 54);
	}

	@Override
	public ResourceLocation getUid()
	{
		return ID;
	}

	@Override
	public Class<? extends AlchemyRecipe> getRecipeClass()
	{
		return AlchemyRecipe.class;
	}

	@Override
	public void setIngredients(AlchemyRecipe recipe, IIngredients ingredients)
	{
		// Each result is wrapped in a new ItemStack, and both branches below use the same list.
		List<ItemStack> results = recipe.getResults().stream().map(stack -> new ItemStack(stack)).collect(Collectors.toList());

		if (recipe instanceof CatylistRecipe)
		{
			CatylistRecipe catylistRecipe = (CatylistRecipe) recipe;
			// A catalyst recipe has exactly two inputs, the input and then the catalyst, while its
			// single output slot cycles through every result.
			List<ItemStack> inputs = Arrays.asList(new ItemStack(catylistRecipe.getInput()), new ItemStack(catylistRecipe.getCatylist()));
			ingredients.setInputs(VanillaTypes.ITEM, inputs);
			ingredients.setOutputLists(VanillaTypes.ITEM, Arrays.asList(results));
		}
		else
		{
			// A non-catalyst recipe lists all its results as one cycling input.
			ingredients.setInputLists(VanillaTypes.ITEM, Arrays.asList(results));
			// Outputs are the results shifted by one, so each input cycles to the next result
			List<ItemStack> outputs = new ArrayList<>(results);
			// This rotates left by one, so results [A, B, C] become outputs [B, C, A]. It needs
			// at least one result, since remove is given index 0.
			outputs.add(outputs.remove(0));
			ingredients.setOutputLists(VanillaTypes.ITEM, Arrays.asList(outputs));
		}
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, AlchemyRecipe recipe, IIngredients ingredients)
	{
		recipeLayout.getItemStacks().init(0, true, 10, 9);
		recipeLayout.getItemStacks().set(0, ingredients.getInputs(VanillaTypes.ITEM).get(0));

		// The second slot is created only when a second, non-empty input list exists. That holds
		// for catalyst recipes, so single-list recipes show only one input.
		if (ingredients.getInputs(VanillaTypes.ITEM).size() >= 2 && !ingredients.getInputs(VanillaTypes.ITEM).get(1).isEmpty())
		{
			recipeLayout.getItemStacks().init(1, true, 10, 28);
			recipeLayout.getItemStacks().set(1, ingredients.getInputs(VanillaTypes.ITEM).get(1));
		}

		recipeLayout.getItemStacks().init(2, false, 74, 18);
		// The first output list holds every result in both branches.
		recipeLayout.getItemStacks().set(2, ingredients.getOutputs(VanillaTypes.ITEM).get(0));
	}
}
