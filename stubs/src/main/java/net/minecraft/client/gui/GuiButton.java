// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton implements Gui
{
	protected int field_146120_f;
	protected int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l;
	public boolean field_146125_m;
	protected boolean field_146123_n;
	public int packedFGColour;

	public GuiButton(int buttonId, int x, int y, String buttonText)
	{
		// Width and height are 0 here, so func_146116_c never hits; Minecraft's short constructor
		// gives 200 by 20.
		this(buttonId, x, y, 0, 0, buttonText);
	}

	public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText)
	{
		this.field_146124_l = true;
		this.field_146125_m = true;
		this.field_146127_k = buttonId;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = widthIn;
		this.field_146121_g = heightIn;
		this.field_146126_j = buttonText;
	}

	/**
	 * Draws nothing, unlike Minecraft, which draws the button.
	 */
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {}
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {}
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) { return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g; }
	public static void func_73734_a(int left, int top, int right, int bottom, int color) { Gui.func_73734_a(left, top, right, bottom, color); }
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) { Gui.func_146110_a(x, y, u, v, width, height, textureWidth, textureHeight); }
	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) { Gui.func_152125_a(x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight); }
}
