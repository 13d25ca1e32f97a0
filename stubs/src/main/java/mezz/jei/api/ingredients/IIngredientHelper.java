// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.ingredients;

import javax.annotation.Nullable;

public interface IIngredientHelper<V>
{
	@Nullable
	V getMatch(Iterable<V> ingredients, V ingredientToMatch);

	String getDisplayName(V ingredient);

	String getUniqueId(V ingredient);

	String getModId(V ingredient);

	String getResourceId(V ingredient);

	V copyIngredient(V ingredient);

	String getErrorInfo(@Nullable V ingredient);
}
