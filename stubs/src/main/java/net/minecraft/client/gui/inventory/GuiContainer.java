// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen
{
	/**
	 * Starts at 0 here; Minecraft starts width at 176 and height (next field) at 166.
	 */
	protected int field_146999_f;
	protected int field_147000_g;
	public Container field_147002_h;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container inventorySlotsIn)
	{
		this.field_147002_h = inventorySlotsIn;
	}

	/**
	 * Does not set the player's open container, unlike Minecraft.
	 */
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
	protected void func_146979_b(int mouseX, int mouseY) {}
	protected void func_191948_b(int mouseX, int mouseY) {}
	protected boolean func_146978_c(int rectX, int rectY, int rectWidth, int rectHeight, int pointX, int pointY)
	{
		pointX = pointX - this.field_147003_i;
		pointY = pointY - this.field_147009_r;
		return pointX >= rectX - 1 && pointX < rectX + rectWidth + 1 && pointY >= rectY - 1 && pointY < rectY + rectHeight + 1;
	}
	protected void func_184098_a(Slot slotIn, int slotId, int mouseButton, net.minecraft.inventory.ClickType type) {}
	protected boolean func_193983_c(int p_193983_1_, int p_193983_2_, int p_193983_3_, int p_193983_4_) { return false; }
}
