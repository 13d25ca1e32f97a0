// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

/**
 * Unlike Minecraft's, draws no active potion effects.
 */
public abstract class DisplayEffectsScreen<T extends Container> extends ContainerScreen<T>
{

	public DisplayEffectsScreen(T screenContainer, PlayerInventory playerInventory, ITextComponent titleIn)
	{
		super(screenContainer, playerInventory, titleIn);
	}
}
