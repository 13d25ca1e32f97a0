// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api;

import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IModIngredientRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;
import net.minecraft.util.ResourceLocation;

/**
 * Unlike JEI's interface, this stub has no onRuntimeAvailable or subtype registration hooks.
 */
public interface IModPlugin
{
	ResourceLocation getPluginUid();

	default void registerIngredients(IModIngredientRegistration registration)
	{
	}

	default void registerCategories(IRecipeCategoryRegistration registration)
	{
	}

	default void registerRecipes(IRecipeRegistration registration)
	{
	}

	default void registerRecipeTransferHandlers(IRecipeTransferRegistration registration)
	{
	}

	default void registerRecipeCatalysts(IRecipeCatalystRegistration registration)
	{
	}

	default void registerGuiHandlers(IGuiHandlerRegistration registration)
	{
	}
}
