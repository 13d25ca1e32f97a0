// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

public class PotionUtils
{
	public static ItemStack func_185188_a(ItemStack stack, PotionType potionIn) { return stack; }
}
