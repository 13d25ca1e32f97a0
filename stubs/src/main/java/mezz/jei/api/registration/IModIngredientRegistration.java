// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.registration;

import java.util.Collection;
import mezz.jei.api.ingredients.IIngredientHelper;
import mezz.jei.api.ingredients.IIngredientRenderer;
import mezz.jei.api.ingredients.IIngredientType;

public interface IModIngredientRegistration
{
	<V> void register(IIngredientType<V> ingredientType, Collection<V> allIngredients, IIngredientHelper<V> ingredientHelper, IIngredientRenderer<? extends V> ingredientRenderer);
}
