/*
 * Toolbox recipe that applies falsite to a copy of a compatible item when the modifier carries the
 * FALSITE item tag, accepting only items still below their maximum falsite uses.
 */
package com.zalrovia.blue_skies.crafting.toolbox;

import com.zalrovia.blue_skies.data.objects.SkiesItemTags;
import com.zalrovia.blue_skies.items.util.IFalsiteItem;

import net.minecraft.item.ItemStack;

public class ApplyFalsiteRecipe extends ToolboxRecipe
{
	@Override
	public boolean matches(ItemStack inputItem, ItemStack modifierItem)
	{
		// The instanceof test comes first so the cast only runs on falsite items, and the strict
		// less-than rejects an item already at its maximum uses.
		return inputItem.func_77973_b() instanceof IFalsiteItem && ((IFalsiteItem) inputItem.func_77973_b()).isFalsiteCompatible(inputItem)
				&& modifierItem.func_77973_b().func_206844_a(SkiesItemTags.FALSITE) && IFalsiteItem.getFalsiteUses(inputItem) < IFalsiteItem.getMaxFalsiteUses(inputItem);
	}

	@Override
	public ItemStack getResult(ItemStack inputItem, ItemStack modifierItem)
	{
		// Works on a copy so the input stack itself is not changed.
		return IFalsiteItem.applyFalsite(inputItem.func_77946_l());
	}
}
