// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.registration;

import net.minecraft.util.ResourceLocation;

public interface IRecipeTransferRegistration
{
	void addRecipeTransferHandler(Class<?> containerClass, ResourceLocation recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount);
}
