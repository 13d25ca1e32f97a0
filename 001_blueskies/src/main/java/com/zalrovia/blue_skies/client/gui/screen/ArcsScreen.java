/*
 * Shows the arc inventory panel with the player's model drawn inside it and the title centred near
 * the top. The full draw pass draws the backdrop and the panel itself before the superclass pass,
 * then handles hovers. Finally it saves the mouse position, which the next panel draw passes to
 * InventoryScreen.func_228187_a_ as offsets.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.container.ArcsContainer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.DisplayEffectsScreen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * The GUI for the Container inventory.
 */

public class ArcsScreen extends DisplayEffectsScreen<ArcsContainer>
{
	
	private static final ResourceLocation ARC_INVENTORY_BACKGROUND = BlueSkies.locate("textures/gui/arc_inventory.png");
	private float oldMouseX;
	private float oldMouseY;

	public ArcsScreen(ArcsContainer container, PlayerInventory playerInv, ITextComponent text)
	{
		super(container, playerInv, text);
	}
	
	@Override
	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks)
	{
		this.func_230446_a_(matrix);
		this.func_230450_a_(matrix, partialTicks, mouseX, mouseY);
		super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
		this.func_230459_a_(matrix, mouseX, mouseY);
		this.oldMouseX = (float) mouseX;
		this.oldMouseY = (float) mouseY;
	}

	@Override
	protected void func_230451_b_(MatrixStack matrix, int mouseX, int mouseY)
	{
		// The x position is 117 minus half the title width, which centres the title on x 117. A
		// 60-pixel title starts at 87.
		int fontWidth = this.field_230712_o_.func_78256_a(this.field_230704_d_.getString());

		this.field_230712_o_.func_243248_b(matrix, this.field_230704_d_, (float) (117 - fontWidth / 2), 6.0F, 4210752);

	}
	
	@Override
	protected void func_230450_a_(MatrixStack matrix, float partialTicks, int mouseX, int mouseY)
	{
		this.field_230706_i_.func_110434_K().func_110577_a(ARC_INVENTORY_BACKGROUND);
		int i = this.getGuiLeft();
		int j = this.getGuiTop();
		func_238474_b_(matrix, i, j, 0, 0, this.getXSize(), this.getYSize());
		// The two float arguments are the offsets of the previous frame's cursor from a point 34
		// pixels right and 25 pixels down of the panel origin. The entity passed is field_71439_g
		// of field_230706_i_.
		InventoryScreen.func_228187_a_(i + 34, j + 75, 30, (float) (i + 34) - oldMouseX, (float) (j + 75 - 50) - oldMouseY, this.field_230706_i_.field_71439_g);
	}

}
