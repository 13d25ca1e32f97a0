// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.gui.handlers;

import java.util.Collections;
import java.util.List;
import net.minecraft.client.renderer.Rectangle2d;

public interface IGuiContainerHandler<T>
{
	default List<Rectangle2d> getGuiExtraAreas(T containerScreen)
	{
		return Collections.emptyList();
	}
}
