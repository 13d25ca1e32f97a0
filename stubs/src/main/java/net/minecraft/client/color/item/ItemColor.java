// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

@FunctionalInterface
public interface ItemColor
{
	int getColor(ItemStack stack, int tintIndex);
}
