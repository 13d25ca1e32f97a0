// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.ingredients;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.TooltipFlag;

public interface IIngredientRenderer<T>
{
	void render(GuiGraphics graphics, T ingredient);

	List<Component> getTooltip(T ingredient, TooltipFlag tooltipFlag);
}
