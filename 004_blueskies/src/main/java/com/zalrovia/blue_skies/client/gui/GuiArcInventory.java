/*
 * Shows the player's arc inventory in a container screen built from ContainerArc over
 * SkiesPlayer's arc inventory, with a fixed background texture and a drawn player figure. Each
 * time func_73863_a runs, it calls the superclass, draws tooltips through func_191948_b and then
 * stores the mouse position. func_146976_a reads those stored values, so the figure follows the
 * last recorded mouse position.
 */
package com.zalrovia.blue_skies.client.gui;

import com.zalrovia.blue_skies.capability.player.SkiesPlayer;
import com.zalrovia.blue_skies.containers.ContainerArc;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

public class GuiArcInventory extends GuiContainer
{
	private static final ResourceLocation INVENTORY_BACKGROUND = new ResourceLocation("blue_skies", "textures/gui/arc_display.png");
	private float oldMouseX;
	private float oldMouseY;

	public GuiArcInventory(EntityPlayer player)
	{
		super(new ContainerArc(SkiesPlayer.get(player).getArcInventory(), player));
		this.field_146291_p = true;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
		// The values are kept as floats for the offsets in func_146976_a. Both start at 0 until
		// the first call stores them.
		this.oldMouseX = mouseX;
		this.oldMouseY = mouseY;
	}

	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		func_146276_q_();
		this.field_146297_k.func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
		int i = this.field_147003_i;
		int j = this.field_147009_r;
		func_73729_b(i, j, 0, 0, this.field_146999_f, this.field_147000_g);
		// Each offset is the anchor minus the stored mouse position. With i = 100 and oldMouseX =
		// 151, the horizontal offset is 100 + 51 - 151 = 0.
		GuiInventory.func_147046_a(i + 34, j + 75, 30, i + 51 - this.oldMouseX, j + 75 - 50 - this.oldMouseY, this.field_146297_k.field_71439_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		this.field_146289_q.func_78276_b(I18n.func_135052_a("gui.skytabs.arcs", new Object[0]), 70, 6, 4210752);
	}

	/**
	 * Returns true when the client player's func_70651_bq collection has any entries.
	 */
	public boolean potionActive()
	{
		return !this.field_146297_k.field_71439_g.func_70651_bq().isEmpty();
	}
}
