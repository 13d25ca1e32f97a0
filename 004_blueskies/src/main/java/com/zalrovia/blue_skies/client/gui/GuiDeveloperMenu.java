/*
 * Draws a static screen. It binds a texture, then writes a purple localized heading at y=20 and
 * two italic lines at y=70 and y=80, each centred on half the screen width, before the superclass
 * draws. The empty func_146278_c override means any call to it draws nothing here.
 */
package com.zalrovia.blue_skies.client.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

public class GuiDeveloperMenu extends GuiScreen {
	private static final ResourceLocation INVENTORY_BACKGROUND = new ResourceLocation("blue_skies",
			"textures/gui/empty.png");

	public GuiDeveloperMenu() {
		this.field_146291_p = true;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		this.func_146276_q_();
		this.field_146297_k.func_110434_K().func_110577_a(INVENTORY_BACKGROUND);
		this.func_73732_a(this.field_146289_q,
				TextFormatting.DARK_PURPLE + I18n.func_135052_a("gui.skytabs.developers", new Object[0]),
				this.field_146294_l / 2, 20, 16777215);
		this.func_73732_a(this.field_146289_q,
				TextFormatting.ITALIC + I18n.func_135052_a("Oh boy! My mom is making some Tyson\u00ef\u00bf\u00bd chicken nuggets!", new Object[0]),
				this.field_146294_l / 2, 70, 16777215);
		this.func_73732_a(this.field_146289_q, TextFormatting.ITALIC
				+ I18n.func_135052_a("Come over quick if you want to snatch some.", new Object[0]), this.field_146294_l / 2, 80, 16777215);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	public void func_146278_c(int tint) {
	}

	/**
	 * Reports whether the client player's func_70651_bq collection is non-empty.
	 */
	public boolean potionActive() {
		return !this.field_146297_k.field_71439_g.func_70651_bq().isEmpty();
	}
}
