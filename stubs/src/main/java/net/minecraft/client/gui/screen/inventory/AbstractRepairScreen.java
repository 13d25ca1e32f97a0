// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractRepairScreen<T extends Container> extends ContainerScreen<T>
{
	private final ResourceLocation guiTexture;

	public AbstractRepairScreen(T container, PlayerInventory playerInventory, ITextComponent title, ResourceLocation guiTexture)
	{
		super(container, playerInventory, title);
		this.guiTexture = guiTexture;
	}

	/**
	 * Draws nothing here, where the game's repair screen draws its background texture.
	 */
	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y)
	{
	}
}
