// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.registration;

import mezz.jei.api.gui.handlers.IGuiContainerHandler;
import net.minecraft.util.ResourceLocation;

public interface IGuiHandlerRegistration
{
	<T> void addGuiContainerHandler(Class<? extends T> guiClass, IGuiContainerHandler<T> guiHandler);

	void addRecipeClickArea(Class<?> guiContainerClass, int xPos, int yPos, int width, int height, ResourceLocation... recipeCategoryUids);
}
