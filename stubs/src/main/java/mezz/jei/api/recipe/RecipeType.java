// Stand-in for JEI (Just Enough Items) 7 and 15 plug-in API: only what blue_skies calls, plain bodies.
package mezz.jei.api.recipe;

import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T>
{
	private final ResourceLocation uid;
	private final Class<? extends T> recipeClass;

	public RecipeType(ResourceLocation uid, Class<? extends T> recipeClass)
	{
		this.uid = uid;
		this.recipeClass = recipeClass;
	}

	public static <T> RecipeType<T> create(String nameSpace, String path, Class<? extends T> recipeClass)
	{
		return new RecipeType<>(new ResourceLocation(nameSpace, path), recipeClass);
	}

	public ResourceLocation getUid()
	{
		return this.uid;
	}

	public Class<? extends T> getRecipeClass()
	{
		return this.recipeClass;
	}
}
