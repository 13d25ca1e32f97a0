/*
 * Shows a lost page item. In the constructor, the stack's "page" NBT string, defaulting to
 * "unknown", picks a texture path and two translation keys. func_73863_a draws these as a 256 by
 * 165 panel with a title and body text.
 */
package com.zalrovia.blue_skies.client.gui;

import com.zalrovia.blue_skies.util.NBTHelper;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GuiPage extends GuiScreen {
	private ResourceLocation texture;

	private String text;

	private String title;

	public GuiPage(ItemStack stack) {
		// For a page value of intro, this gives blue_skies:textures/gui/pages/intro.png,
		// item.lost_page.description.intro and item.lost_page.page.intro.
		this.texture = new ResourceLocation(
				"blue_skies:textures/gui/pages/" + NBTHelper.getString(stack, "page", "unknown") + ".png");
		this.text = new String(I18n.func_135052_a(
				"item.lost_page.description." + NBTHelper.getString(stack, "page", "unknown"), new Object[0]));
		this.title = new String(I18n.func_135052_a("item.lost_page.page." + NBTHelper.getString(stack, "page", "unknown"), new Object[0]));
	}

	public void func_73866_w_() {
	}

	public void func_146281_b() {
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		// The key bound to the game setting field_151445_Q closes the screen and then calls
		// func_71381_h. Every other key goes to the superclass.
		if (keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) {
			this.field_146297_k.func_147108_a((GuiScreen) null);
			this.field_146297_k.func_71381_h();
		} else {
			super.func_73869_a(typedChar, keyCode);
		}
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		int i = (this.field_146294_l - 256) / 2;
		// The panel is centred horizontally and placed a third of the way down the spare height. A
		// 400 by 300 screen gives i = 72 and j = 45.
		int j = (this.field_146295_m - 165) / 3;
		func_146276_q_();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GlStateManager.func_179147_l();
		RenderHelper.func_74518_a();
		this.field_146297_k.func_110434_K().func_110577_a(this.texture);
		func_73729_b(i, j, 0, 0, 256, 165);

		super.func_73863_a(mouseX, mouseY, partialTicks);

		// The title and text are drawn after the superclass call, so they land on top of whatever
		// it draws.
		GlStateManager.func_179140_f();

		this.field_146289_q.func_78276_b(this.title, i + 30, j + 3, 6310174);
		this.field_146289_q.func_78279_b(this.text, i + 7, j + 15, 150, 6310174);
	}

	public boolean func_73868_f() {
		return false;
	}
}
