/*
 * Opens the arc inventory menu for a player, building an ArcsContainer for the given window id and
 * titling it with the translation key gui.blue_skies.arc_inventory.
 */
package com.zalrovia.blue_skies.client.gui.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class ArcsContainerProvider implements INamedContainerProvider
{
	@Override
	public Container createMenu(int id, PlayerInventory playerInventory, PlayerEntity player)
	{
		return new ArcsContainer(id, playerInventory, player);
	}

	@Override
	public ITextComponent func_145748_c_()
	{
		return new TranslationTextComponent("gui.blue_skies.arc_inventory");
	}
}
