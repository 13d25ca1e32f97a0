// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients
{
	<T> void setInput(IIngredientType<T> ingredientType, T input);

	<T> void setInputs(IIngredientType<T> ingredientType, List<T> input);

	<T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs);

	<T> void setOutputLists(IIngredientType<T> ingredientType, List<List<T>> outputs);

	<T> void setOutput(IIngredientType<T> ingredientType, T output);

	<T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

	<T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
