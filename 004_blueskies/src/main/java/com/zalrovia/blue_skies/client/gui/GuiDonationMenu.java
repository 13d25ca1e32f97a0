/*
 * Draws a screen with two fixed text strings over a gradient background. It turns LWJGL key repeat
 * on in func_73866_w_ and off again in func_146281_b.
 */
package com.zalrovia.blue_skies.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;

public class GuiDonationMenu extends GuiScreen {
	public GuiDonationMenu() {
		// The client instance is set at construction, so func_146270_b can read its world from
		// then on.
		this.field_146297_k = Minecraft.func_71410_x();
	}

	public void func_73876_c() {
	}

	public void func_73866_w_() {
		Keyboard.enableRepeatEvents(true);
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	public void func_146281_b() {
		Keyboard.enableRepeatEvents(false);
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		this.func_73732_a(this.field_146289_q, "Donator Options", 45, 4, 16777215);
		this.func_73731_b(this.field_146289_q, "Leg/Beak Color", this.field_146294_l / 2 - 170, 55, 16777215);

		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	public void func_146270_b(int tint) {
		this.func_73733_a(0, 0, this.field_146294_l, 50, -1072689136, -804253680);

		// With a world loaded, a second gradient covers the whole screen over the 50-pixel top
		// band. Without one, drawing falls to func_146278_c.
		if (this.field_146297_k.field_71441_e != null)
			this.func_73733_a(0, 0, this.field_146294_l, this.field_146295_m, -1072689136, -804253680);
		else
			func_146278_c(tint);
	}
}
