// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager
{
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, C container, Level level)
	{
		for (RecipeHolder<?> holder : this.recipes)
			if (holder.value().getType() == type && ((T) holder.value()).matches(container, level))
				return Optional.of((RecipeHolder<T>) holder);
		return Optional.empty();
	}

	public void replaceRecipes(Iterable<RecipeHolder<?>> recipes)
	{
		this.recipes.clear();
		recipes.forEach(this.recipes::add);
	}

	public Optional<RecipeHolder<?>> byKey(net.minecraft.resources.ResourceLocation id)
	{
		for (RecipeHolder<?> holder : this.recipes)
			if (holder.id().equals(id))
				return Optional.of(holder);
		return Optional.empty();
	}
}
