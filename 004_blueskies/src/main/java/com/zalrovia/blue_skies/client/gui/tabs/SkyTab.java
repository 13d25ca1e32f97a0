/*
 * Base for the tabs drawn from inventory_tabs.png that slide while hovered. Each render sets
 * field_146123_n from the mouse bounds and moves slidePos between 185 and 163 by the elapsed time
 * since the last change of direction divided by 20. It calls the subclass renderIconModalRect,
 * which uses slidePos as a texture coordinate. The x position is shifted 77 right whenever
 * recipeBookOpen is true, both at construction and in setPosition. Subclasses must supply
 * renderIconModalRect.
 */
package com.zalrovia.blue_skies.client.gui.tabs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public abstract class SkyTab extends GuiButton
{
	protected static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("blue_skies", "textures/gui/inventory_tabs.png");

	/**
	 * Holds the time at which the current slide began; it is restamped when slidePos leaves either
	 * end.
	 */
	protected long hoverStart = 0;
	/**
	 * Stays within 163 to 185. The value 185 is the rest value when not hovered, and 163 is the
	 * end value while hovered.
	 */
	protected int slidePos = 185;

	/**
	 * Set before the constructor body runs, because recipeBookOpen reads field_71439_g through it.
	 * A tab built while that field is null throws.
	 */
	public Minecraft mc = Minecraft.func_71410_x();

	public SkyTab(int buttonId, int x, int y, int widthIn, int heightIn)
	{
		super(buttonId, x, y, widthIn, heightIn, "");
		this.field_146128_h = this.recipeBookOpen() ? 77 + this.field_146128_h : 0 + this.field_146128_h;
	}

	public abstract void renderIconModalRect();

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_146125_m)
		{
			long time = Minecraft.func_71386_F();
			FontRenderer fontrenderer = mc.field_71466_p;
			mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			GlStateManager.func_179147_l();
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			// This call uses slidePos from the previous frame; the call after the update uses the
			// new value.
			this.renderIconModalRect();
			this.func_146119_b(mc, mouseX, mouseY);
			int j = 14737632;

			if (this.field_146123_n)
			{
				// Stepping one off 185 and stamping the time starts a new slide, so the elapsed
				// time counts from when hover began.
				if (this.slidePos == 185)
				{
					this.slidePos--;
					this.hoverStart = time;
				}

				// The elapsed time divided by 20 is subtracted and the result is clamped at 163.
				// For example, slidePos 184 with 100 elapsed becomes 179.
				long i = (time - this.hoverStart) / 20L;

				if (this.slidePos > 163)
				{
					this.slidePos = (int) (this.slidePos - i < 163L ? 163L : this.slidePos - i);
				}
			}
			else
			{
				if (this.slidePos == 163)
				{
					this.slidePos++;
					this.hoverStart = time;
				}

				long i = (time - this.hoverStart) / 20L;

				if (this.slidePos < 185)
				{
					// This mirrors the hover branch, adding the elapsed steps and clamping at 185.
					this.slidePos = (int) (this.slidePos + i > 185L ? 185L : this.slidePos + i);
				}
			}

			this.renderIconModalRect();

			// The colour is chosen in this order: packedFGColour if nonzero, else 10526880 when
			// field_146124_l is false, else 16777120 when hovered, else 14737632.
			if (this.packedFGColour != 0)
			{
				j = this.packedFGColour;
			}
			else if (!this.field_146124_l)
			{
				j = 10526880;
			}
			else if (this.field_146123_n)
			{
				j = 16777120;
			}

			this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, j);
		}
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		// Uses the same bounds as the hover test but also requires both field_146124_l and
		// field_146125_m.
		return this.field_146124_l && this.field_146125_m && mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
	}

	public boolean potionActive()
	{
		return !this.mc.field_71439_g.func_70651_bq().isEmpty();
	}

	public boolean recipeBookOpen()
	{
		return this.mc.field_71439_g.func_192035_E().func_192812_b();
	}

	public SkyTab setPosition(int x, int y)
	{
		// Applies the same 77 offset as the constructor, using recipeBookOpen as it stands at call
		// time, and returns this so calls can be chained.
		this.field_146128_h = this.recipeBookOpen() ? 77 + x : x;
		this.field_146129_i = y;
		return this;
	}
}
