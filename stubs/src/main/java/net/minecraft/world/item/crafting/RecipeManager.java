// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.google.gson.JsonElement;

import net.minecraft.profiler.IProfiler;
import net.minecraft.resources.IResourceManager;
import net.minecraft.world.Container;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

// The later recipe manager is the 1.16 one: a reload gives each smelting recipe read under both eras' names.
public class RecipeManager extends net.minecraft.item.crafting.RecipeManager
{
	/**
	 * Holds only the smelting recipes that addSmelting adds during a reload, so byKey and
	 * getRecipeFor find no other kind here, whereas Minecraft's manager holds every loaded recipe
	 * of all types.
	 */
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

	@Override
	protected void apply(Map<net.minecraft.util.ResourceLocation, JsonElement> files, IResourceManager resources, IProfiler profiler)
	{
		this.recipes.clear();
		super.apply(files, resources, profiler);
	}

	@Override
	protected void addSmelting(net.minecraft.util.ResourceLocation id, String group, net.minecraft.item.crafting.Ingredient ingredient, net.minecraft.item.ItemStack result, float experience, int cookTime)
	{
		super.addSmelting(id, group, ingredient, result, experience, cookTime);
		ItemLike[] items = Arrays.stream(ingredient.func_193365_a()).map(stack -> (ItemLike) stack.func_77973_b()).toArray(ItemLike[]::new);
		this.recipes.add(new RecipeHolder<>(new net.minecraft.resources.ResourceLocation(id.func_110624_b(), id.func_110623_a()), new SmeltingRecipe(Ingredient.m_43929_(items), result, experience, cookTime)));
	}
}
