// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

public class GuiTextField implements Gui
{
	private final int id;
	public int field_146209_f;
	public int field_146210_g;
	public int field_146218_h;
	public int field_146219_i;
	private String text = "";
	private int maxStringLength = Integer.MAX_VALUE;
	private boolean enableBackgroundDrawing = true;
	private boolean isFocused;
	private boolean isEnabled = true;
	private boolean visible = true;

	public GuiTextField(int componentId, net.minecraft.client.gui.FontRenderer fontrendererObj, int x, int y, int par5Width, int par6Height)
	{
		this.id = componentId;
		this.field_146209_f = x;
		this.field_146210_g = y;
		this.field_146218_h = par5Width;
		this.field_146219_i = par6Height;
	}

	public void func_146178_a() {}
	public void func_146180_a(String textIn) { this.text = textIn.length() > this.maxStringLength ? textIn.substring(0, this.maxStringLength) : textIn; }
	public String func_146179_b() { return this.text; }
	/**
	 * Handles only backspace and appending at the end; Minecraft also moves a cursor, deletes
	 * forward and takes copy and paste keys.
	 */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if (!this.isFocused)
		{
			return false;
		}
		if (keyCode == 14)
		{
			if (!this.text.isEmpty())
			{
				this.text = this.text.substring(0, this.text.length() - 1);
			}
			return true;
		}
		if (typedChar >= ' ' && typedChar != 127 && this.text.length() < this.maxStringLength)
		{
			this.text += typedChar;
			return true;
		}
		return false;
	}
	public boolean func_146192_a(int mouseX, int mouseY, int mouseButton)
	{
		boolean inside = mouseX >= this.field_146209_f && mouseX < this.field_146209_f + this.field_146218_h && mouseY >= this.field_146210_g && mouseY < this.field_146210_g + this.field_146219_i;
		this.func_146195_b(inside);
		return inside;
	}
	/**
	 * Draws nothing, unlike Minecraft, which draws the box and text.
	 */
	public void func_146194_f() {}
	public void func_146203_f(int length) { this.maxStringLength = length; }
	public void func_146195_b(boolean isFocusedIn) { this.isFocused = isFocusedIn; }
	public boolean func_146206_l() { return this.isFocused; }
	public boolean func_146176_q() { return this.visible; }
	public void func_146189_e(boolean isVisible) { this.visible = isVisible; }
}
