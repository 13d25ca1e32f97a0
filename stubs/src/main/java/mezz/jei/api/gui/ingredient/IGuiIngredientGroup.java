// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.gui.ingredient;

import java.util.List;
import javax.annotation.Nullable;

public interface IGuiIngredientGroup<T>
{
	void init(int slotIndex, boolean input, int xPosition, int yPosition);

	void set(int slotIndex, @Nullable List<T> ingredients);

	void set(int slotIndex, @Nullable T ingredient);
}
