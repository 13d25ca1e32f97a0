// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable
{
	int getWidth();

	int getHeight();

	default void draw(GuiGraphics graphics, int xOffset, int yOffset)
	{
	}
}
