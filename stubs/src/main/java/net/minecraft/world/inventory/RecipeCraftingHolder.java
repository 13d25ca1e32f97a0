// Stand-in for Minecraft 1.17-1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world.inventory;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

public interface RecipeCraftingHolder
{
	void setRecipeUsed(@Nullable RecipeHolder<?> recipe);

	@Nullable
	RecipeHolder<?> getRecipeUsed();

	/**
	 * Empty in this stub; the game awards the used recipes.
	 */
	default void awardUsedRecipes(Player player, List<ItemStack> items)
	{
	}
}
