/*
 * Opens the arc inventory menu for the requesting player, titled by the
 * gui.blue_skies.arc_inventory translation key.
 */
package com.zalrovia.blue_skies.client.gui.menu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ArcsMenuProvider implements MenuProvider
{
	@Override
	public AbstractContainerMenu createMenu(int id, Inventory playerInv, Player player)
	{
		return new ArcsMenu(id, playerInv, player);
	}

	@Override
	public Component getDisplayName()
	{
		return Component.translatable("gui.blue_skies.arc_inventory");
	}
}
