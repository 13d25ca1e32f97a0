// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class DrinkHelper
{
	/**
	 * Uses up one empty container for a filled one: in creative mode nothing is used up; a
	 * container that runs out becomes the filled one, and one taken from a larger stack goes into
	 * the player's inventory, or is dropped where it does not fit.
	 */
	public static ItemStack func_242398_a(ItemStack emptyStack, PlayerEntity player, ItemStack filledStack)
	{
		if (player.func_184812_l_())
			return emptyStack;
		emptyStack.func_190918_g(1);
		if (emptyStack.func_190926_b())
			return filledStack;
		if (!player.field_71071_by.func_70441_a(filledStack))
			player.func_71019_a(filledStack, false);
		return emptyStack;
	}
}
