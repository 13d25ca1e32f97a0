// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

@FunctionalInterface
public interface IContainerProvider
{
	Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player);
}
