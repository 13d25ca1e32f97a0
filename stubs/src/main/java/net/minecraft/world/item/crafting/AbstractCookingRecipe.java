// Stand-in for Minecraft 1.20 (NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractCookingRecipe implements Recipe<Container>
{
	protected final RecipeType<?> type;
	protected final Ingredient ingredient;
	protected final ItemStack result;
	protected final float experience;
	protected final int cookingTime;

	/**
	 * Unlike the game's constructor, this one takes no group or cooking book category.
	 */
	public AbstractCookingRecipe(RecipeType<?> type, Ingredient ingredient, ItemStack result, float experience, int cookingTime)
	{
		this.type = type;
		this.ingredient = ingredient;
		this.result = result;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	@Override
	public boolean matches(Container container, Level level)
	{
		return this.ingredient.test(container.getItem(0));
	}

	@Override
	public ItemStack assemble(Container container, RegistryAccess registryAccess)
	{
		return this.result.copy();
	}

	@Override
	public ItemStack getResultItem(RegistryAccess registryAccess)
	{
		return this.result;
	}

	@Override
	public RecipeType<?> getType()
	{
		return this.type;
	}

	public float getExperience()
	{
		return this.experience;
	}

	public int getCookingTime()
	{
		return this.cookingTime;
	}
}
