/*
 * Builds the freezing recipe table for the snowcap oven, keyed by BlueSkies.locate of a generated
 * name. Each recipe holds an input item, a fuel amount, an output item and an output count.
 * Related inputs share local base values so that their fuel amounts scale together. Three register
 * overloads chain together. The two-value form marks "no output" with field_190931_a and count 0.
 * The four-value form builds the recipe name from registry paths. The named form converts each
 * IItemProvider with func_199767_j and stores the recipe.
 */
package com.zalrovia.blue_skies.data.providers;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.data.objects.FreezingRecipe;
import com.zalrovia.blue_skies.registries.SkiesBlocks;
import com.zalrovia.blue_skies.registries.SkiesItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.data.DataGenerator;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class SnowcapOvenFreezingProv extends SkiesDataProvider<FreezingRecipe>
{

	public SnowcapOvenFreezingProv(DataGenerator generator)
	{
		super(generator, FreezingRecipe.getDirectory());
	}

	@Override
	protected Map<ResourceLocation, FreezingRecipe> gatherData()
	{
		Map<ResourceLocation, FreezingRecipe> recipes = new HashMap<>();

		// Both bucket inputs share lavaValue, so changing it changes both recipes.
		int lavaValue = 20000;
		this.register(recipes, Items.field_151129_at, lavaValue, Items.field_221655_bP, 1);
		this.register(recipes, SkiesItems.ventium_lava_bucket, lavaValue, Items.field_221655_bP, 1);

		int waterValue = 30;
		this.register(recipes, Items.field_151131_as, waterValue, Items.field_221770_cu, 1);
		this.register(recipes, SkiesItems.ventium_water_bucket, waterValue, Items.field_221770_cu, 1);

		// No output is given here, so the recipe name is only the input's registry path.
		this.register(recipes, Items.field_151072_bj, 2400);
		this.register(recipes, Items.field_151065_br, 1200);
		this.register(recipes, Items.field_151064_bs, 1000, Items.field_151123_aH, 1);
		this.register(recipes, Items.field_151059_bz, 600);

		int torchValue = 300;
		this.register(recipes, Items.field_221657_bQ, torchValue);
		this.register(recipes, Items.field_234737_dp_, torchValue);
		// torchValue * 3 gives a fuel amount of 900, with an output count of 3.
		this.register(recipes, Items.field_222113_pS, torchValue * 3, Items.field_221554_G, 3);
		this.register(recipes, Items.field_234791_rn_, torchValue * 3, Items.field_221554_G, 3);
		this.register(recipes, Items.field_222111_pQ, torchValue, Items.field_191525_da, 8);
		this.register(recipes, Items.field_234790_rk_, torchValue, Items.field_191525_da, 8);

		this.register(recipes, Items.field_221697_cK, torchValue, Items.field_221689_cG, 1);
		this.register(recipes, Items.field_221958_gk, 3000, Items.field_221691_cH, 1);

		this.register(recipes, SkiesBlocks.blaze_bud, 400);

		int snowcapValue = 1200;
		this.register(recipes, SkiesBlocks.snowcap_mushroom, snowcapValue);
		// snowcapValue / 4 is integer division: 1200 / 4 = 300.
		this.register(recipes, SkiesBlocks.snowcap_pinhead, snowcapValue / 4);
		this.register(recipes, SkiesBlocks.snowcap_mushroom_block, snowcapValue);
		// 1200 + 400 = 1600.
		this.register(recipes, SkiesBlocks.snowcap_mushroom_stem, snowcapValue + 400);

		// The horizonite items scale from coalValue. For example, the block costs 1600 * 10 =
		// 16000 and the chestplate costs 1600 * 8 = 12800.
		int coalValue = 1600;
		this.register(recipes, SkiesItems.horizonite_ingot, coalValue, Items.field_151042_j, 1);
		this.register(recipes, SkiesBlocks.horizonite_block, coalValue * 10, Items.field_221698_bk, 1);
		this.register(recipes, SkiesItems.horizonite_pickaxe, coalValue * 3, Items.field_151035_b, 1);
		this.register(recipes, SkiesItems.horizonite_axe, coalValue * 3, Items.field_151036_c, 1);
		this.register(recipes, SkiesItems.horizonite_shovel, coalValue, Items.field_151037_a, 1);
		this.register(recipes, SkiesItems.horizonite_hoe, coalValue * 2, Items.field_151019_K, 1);
		this.register(recipes, SkiesItems.horizonite_sword, coalValue * 2, Items.field_151040_l, 1);
		this.register(recipes, SkiesItems.horizonite_helmet, coalValue * 5, Items.field_151028_Y, 1);
		this.register(recipes, SkiesItems.horizonite_chestplate, coalValue * 8, Items.field_151030_Z, 1);
		this.register(recipes, SkiesItems.horizonite_leggings, coalValue * 7, Items.field_151165_aa, 1);
		this.register(recipes, SkiesItems.horizonite_boots, coalValue * 4, Items.field_151167_ab, 1);

		int sunstoneValue = 1800;
		this.register(recipes, SkiesBlocks.sunstone_crystal, sunstoneValue);
		// 1800 * 10 = 18000.
		this.register(recipes, SkiesBlocks.sunstone_block, sunstoneValue * 10);

		return recipes;
	}

	/**
	 * recipes.put replaces any recipe already stored under the same name. No error is raised for
	 * duplicates.
	 */
	private void register(Map<ResourceLocation, FreezingRecipe> recipes, String name, IItemProvider inputItem, int fuelAmount, IItemProvider outputItem, int outputCount)
	{
		recipes.put(BlueSkies.locate(name), new FreezingRecipe(inputItem.func_199767_j(), fuelAmount, outputItem.func_199767_j(), outputCount));
	}

	/**
	 * Recipes with the same input but different outputs get different names, because the output
	 * path is appended to the input path.
	 */
	private void register(Map<ResourceLocation, FreezingRecipe> recipes, IItemProvider inputItem, int fuelAmount, IItemProvider outputItem, int outputCount)
	{
		// Recipe name is the input's registry path, followed by the output's when there is one
		String name = inputItem.func_199767_j().getRegistryName().func_110623_a();

		// This is a reference comparison with the marker that the two-value overload passes. It
		// keeps "_to_" and the marker's path out of names for recipes with no output. An input
		// with path p whose output has path q is named "p_to_q".
		if (outputItem != Items.field_190931_a)
			name += "_to_" + outputItem.func_199767_j().getRegistryName().func_110623_a();

		this.register(recipes, name, inputItem, fuelAmount, outputItem, outputCount);
	}

	private void register(Map<ResourceLocation, FreezingRecipe> recipes, IItemProvider inputItem, int fuelAmount)
	{
		// The output count 0 goes along with the marker output.
		this.register(recipes, inputItem, fuelAmount, Items.field_190931_a, 0);
	}
}
