// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends net.minecraft.client.gui.screen.Screen implements Gui
{
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<>();
	public boolean field_146291_p;
	protected net.minecraft.client.gui.FontRenderer field_146289_q;

	public GuiScreen()
	{
		super(null);
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		for (GuiButton b : this.field_146292_n)
		{
			b.func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
		}
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if (keyCode == 1)
		{
			this.field_146297_k.func_147108_a((net.minecraft.client.gui.screen.Screen) null);
		}
	}

	protected <T extends GuiButton> T func_189646_b(T buttonIn) { this.field_146292_n.add(buttonIn); return buttonIn; }

	/**
	 * Calls func_146284_a for each hit button but plays no press sound, unlike Minecraft.
	 */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		if (mouseButton == 0)
		{
			for (GuiButton b : new ArrayList<>(this.field_146292_n))
			{
				if (b.func_146116_c(this.field_146297_k, mouseX, mouseY))
				{
					this.func_146284_a(b);
				}
			}
		}
	}

	protected void func_146284_a(GuiButton button) throws IOException {}

	/**
	 * Sets no item renderer, unlike Minecraft.
	 */
	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_() {}
	public void func_73876_c() {}
	public void func_146281_b() {}
	public boolean func_73868_f() { return true; }
	/**
	 * Draws nothing here; Minecraft draws a dark gradient over a world, else the dirt background.
	 */
	public void func_146276_q_() { this.func_146270_b(0); }
	public void func_146270_b(int tint) {}
	public void func_146278_c(int tint) {}
	public static void func_73734_a(int left, int top, int right, int bottom, int color) { Gui.func_73734_a(left, top, right, bottom, color); }
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) { Gui.func_146110_a(x, y, u, v, width, height, textureWidth, textureHeight); }
	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) { Gui.func_152125_a(x, y, u, v, uWidth, vHeight, width, height, tileWidth, tileHeight); }
}
