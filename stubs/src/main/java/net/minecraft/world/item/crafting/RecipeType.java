// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>>
{
	RecipeType<SmeltingRecipe> SMELTING = simple("smelting");
	RecipeType<SmeltingRecipe> f_44108_ = SMELTING;

	static <T extends Recipe<?>> RecipeType<T> simple(String name)
	{
		return new RecipeType<T>()
		{
			@Override
			public String toString()
			{
				return name;
			}
		};
	}
}
