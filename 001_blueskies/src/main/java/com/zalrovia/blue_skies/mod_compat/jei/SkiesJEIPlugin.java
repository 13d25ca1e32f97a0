/*
 * Registers the mod's content with JEI, which finds the class through @JeiPlugin and calls each
 * register method while loading. The recipe, catalyst, click-area and transfer registrations refer
 * to categories by ID, so each ID they use must belong to a category added in registerCategories
 * or to a vanilla one. Recipe lists come from BlueSkiesData, except the mushroom freezing lists,
 * which SnowcapMushroomFreezingCategory flattens first. A custom BlockState ingredient type lets
 * categories show blocks that have no item form.
 */
package com.zalrovia.blue_skies.mod_compat.jei;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.container.AlchemyTableContainer;
import com.zalrovia.blue_skies.client.gui.container.HorizoniteForgeContainer;
import com.zalrovia.blue_skies.client.gui.container.SnowcapOvenContainer;
import com.zalrovia.blue_skies.client.gui.screen.ArcsScreen;
import com.zalrovia.blue_skies.client.gui.screen.HorizoniteForgeScreen;
import com.zalrovia.blue_skies.client.gui.screen.SnowcapOvenScreen;
import com.zalrovia.blue_skies.data.BlueSkiesData;
import com.zalrovia.blue_skies.mod_compat.jei.category.AlchemyCategory;
import com.zalrovia.blue_skies.mod_compat.jei.category.HorizoniteForgeFuelCategory;
import com.zalrovia.blue_skies.mod_compat.jei.category.SnowcapMushroomFreezingCategory;
import com.zalrovia.blue_skies.mod_compat.jei.category.SnowcapOvenFreezingCategory;
import com.zalrovia.blue_skies.mod_compat.jei.helpers.BlockIngredientHelper;
import com.zalrovia.blue_skies.mod_compat.jei.renderers.BlockIngredientRenderer;
import com.zalrovia.blue_skies.registries.SkiesBlocks;

import java.util.List;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaRecipeCategoryUid;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IModIngredientRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.block.AbstractFireBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.gui.screen.inventory.CreativeScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

@JeiPlugin
public class SkiesJEIPlugin implements IModPlugin
{
	/**
	 * Returned from getPluginUid, so JEI can tell this plugin apart from others.
	 */
	public static final ResourceLocation ID = BlueSkies.locate("jei_plugin");
	/**
	 * The type is defined only by its class, so every use of BLOCKSTATE, here and in the
	 * categories, refers to the type that registerIngredients registers.
	 */
	public static final IIngredientType<BlockState> BLOCKSTATE = () -> BlockState.class;

	@Override
	public ResourceLocation getPluginUid()
	{
		return ID;
	}

	@Override
	public void registerGuiHandlers(IGuiHandlerRegistration reg)
	{
		// One overlay handler type serves the survival inventory, ArcsScreen and the creative
		// screen. On creative tabs other than the one it tests for, it reports no area.
		reg.addGuiContainerHandler(InventoryScreen.class, new JEIOverlayWrapper<>());
		reg.addGuiContainerHandler(ArcsScreen.class, new JEIOverlayWrapper<>());
		reg.addGuiContainerHandler(CreativeScreen.class, new JEIOverlayWrapper<>());

		// Clicking the 28 by 23 area at (78, 32) in the forge screen's gui coordinates opens both
		// the fuel category and the vanilla furnace recipes. The oven's area is taller, 28 by 49
		// from (78, 16).
		reg.addRecipeClickArea(HorizoniteForgeScreen.class, 78, 32, 28, 23, new ResourceLocation[] { HorizoniteForgeFuelCategory.ID, VanillaRecipeCategoryUid.FURNACE });
		reg.addRecipeClickArea(SnowcapOvenScreen.class, 78, 16, 28, 49, new ResourceLocation[] { SnowcapOvenFreezingCategory.ID, VanillaRecipeCategoryUid.FURNACE });
	}

	@Override
	public void registerRecipeTransferHandlers(IRecipeTransferRegistration reg)
	{
		// The arguments are recipe slot start, recipe slot count, inventory slot start and
		// inventory slot count. Furnace recipes fill container slot 0, fuel recipes fill slot 1,
		// and both draw from 36 player slots starting at slot 3.
		reg.addRecipeTransferHandler(HorizoniteForgeContainer.class, VanillaRecipeCategoryUid.FURNACE, 0, 1, 3, 3 * 12);
		reg.addRecipeTransferHandler(HorizoniteForgeContainer.class, HorizoniteForgeFuelCategory.ID, 1, 1, 3, 3 * 12);

		reg.addRecipeTransferHandler(SnowcapOvenContainer.class, VanillaRecipeCategoryUid.FURNACE, 0, 1, 3, 3 * 12);
		reg.addRecipeTransferHandler(SnowcapOvenContainer.class, SnowcapOvenFreezingCategory.ID, 1, 1, 3, 3 * 12);

		// Alchemy recipes fill slots 0 and 1, which matches the two inputs a catalyst recipe has.
		reg.addRecipeTransferHandler(AlchemyTableContainer.class, AlchemyCategory.ID, 0, 2, 3, 3 * 12);
	}

	@Override
	public void registerCategories(IRecipeCategoryRegistration reg)
	{
		// One gui helper is shared, and each category builds its background and icon from it.
		IGuiHelper guiHelper = reg.getJeiHelpers().getGuiHelper();
		reg.addRecipeCategories(new SnowcapMushroomFreezingCategory(guiHelper));
		reg.addRecipeCategories(new HorizoniteForgeFuelCategory(guiHelper));
		reg.addRecipeCategories(new SnowcapOvenFreezingCategory(guiHelper));
		reg.addRecipeCategories(new AlchemyCategory(guiHelper));
	}

	@SuppressWarnings("deprecation")
	@Override
	public void registerRecipes(IRecipeRegistration reg)
	{
		// The mushroom map holds a list of recipes per key, hence getAllRecipes. The other maps'
		// values are the recipes themselves and go straight to the category with the matching ID.
		reg.addRecipes(SnowcapMushroomFreezingCategory.getAllRecipes(), SnowcapMushroomFreezingCategory.ID);
		reg.addRecipes(BlueSkiesData.HORIZONITE_FORGE_FUEL.getData().values(), HorizoniteForgeFuelCategory.ID);
		reg.addRecipes(BlueSkiesData.SNOWCAP_OVEN_FREEZING.getData().values(), SnowcapOvenFreezingCategory.ID);
		reg.addRecipes(BlueSkiesData.ALCHEMY_RECIPES.getData().values(), AlchemyCategory.ID);
	}

	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration reg)
	{
		// The blocks' items are shown as the catalysts that perform each category's recipes.
		reg.addRecipeCatalyst(new ItemStack(SkiesBlocks.snowcap_mushroom), SnowcapMushroomFreezingCategory.ID);
		reg.addRecipeCatalyst(new ItemStack(SkiesBlocks.horizonite_forge), HorizoniteForgeFuelCategory.ID);
		reg.addRecipeCatalyst(new ItemStack(SkiesBlocks.snowcap_oven), SnowcapOvenFreezingCategory.ID);
		reg.addRecipeCatalyst(new ItemStack(SkiesBlocks.alchemy_table), AlchemyCategory.ID);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void registerIngredients(IModIngredientRegistration reg)
	{
		// Only blocks that are AbstractFireBlock instances, mapped through func_176223_P, are
		// listed as block-state ingredients. The mushroom freezing category also uses this type
		// for blocks that have no item.
		List<BlockState> blocks = ForgeRegistries.BLOCKS.getValues().stream().filter(b -> b instanceof AbstractFireBlock).map(Block::func_176223_P).collect(Collectors.toList());
		BlockIngredientRenderer blockIngredientRenderer = new BlockIngredientRenderer();
		BlockIngredientHelper blockIngredientHelper = new BlockIngredientHelper();
		// The helper and renderer registered here are what BLOCKSTATE slots use to describe and
		// draw these states.
		reg.register(BLOCKSTATE, blocks, blockIngredientHelper, blockIngredientRenderer);
	}
}
