/*
 * Shows the toolbox container through the vanilla repair-screen base with a custom texture. The
 * constructor adjusts two inherited fields, and blending is switched off before the inherited
 * foreground drawing.
 */
package com.zalrovia.blue_skies.client.gui.screen;

import com.zalrovia.blue_skies.BlueSkies;
import com.zalrovia.blue_skies.client.gui.container.ToolboxContainer;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.screen.inventory.AbstractRepairScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ToolboxScreen extends AbstractRepairScreen<ToolboxContainer>
{
	private static final ResourceLocation GUI_TEXTURE = BlueSkies.locate("textures/gui/tool_box.png");

	public ToolboxScreen(ToolboxContainer container, PlayerInventory playerInventory, ITextComponent title)
	{
		super(container, playerInventory, title, GUI_TEXTURE);
		// Overrides the values of field_238742_p_ and field_238743_q_ that the superclass set in
		// its constructor.
		this.field_238742_p_ = 60;
		this.field_238743_q_ = 18;
	}

	@Override
	protected void func_230451_b_(MatrixStack matrixStack, int x, int y)
	{
		// Disabled before the superclass call so that everything the inherited method draws here
		// has blending off.
		RenderSystem.disableBlend();
		super.func_230451_b_(matrixStack, x, y);
	}
}
