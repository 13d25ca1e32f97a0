package com.zalrovia.blue_skies.client.gui.tabs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

/**
 * Base for the inventory tab buttons. Subclasses draw their icon in renderIconModalRect, and
 * slidePos moves one step per draw between maxSlideIn and maxSlideOut.
 */
public abstract class SkyTab extends GuiButton
{
	// the area we store the item image buttons (ResourceLocation)
	protected static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("blue_skies", "textures/gui/inventory_tabs.png");

	/** This variable store the maximum x position of slide out button tabs */
	private int maxSlideOut = 163;

	/** This variable store the maximum x position of slide in button tabs */
	private int maxSlideIn = 185;

	/** Current slide position of the tab. */
	protected int slidePos = maxSlideIn;

	public Minecraft mc;

	public SkyTab(int buttonID, int posX, int posY, int sizeX, int sizeY)
	{
		super(buttonID, posX, posY, sizeX, sizeY, "");

		this.mc = Minecraft.func_71410_x();

		// With the recipe book open, the tab sits 77 further along on field_146128_h. This adds to
		// the value already set by super, and it reads mc.field_71439_g, so that must be non-null
		// when a tab is built.
		this.field_146128_h = this.recipeBookOpen() ? 77 + this.field_146128_h : 0 + this.field_146128_h;

	}

	public abstract void renderIconModalRect();

	/**
	 * Draws this button to the screen.
	 */
	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
	{
		if (this.field_146125_m) // if true then draw the button
		{
			FontRenderer fontrenderer = mc.field_71466_p;
			mc.func_110434_K().func_110577_a(BUTTON_TEXTURES);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			// Hover is worked out fresh on every draw, before slidePos is moved below.
			this.field_146123_n = this.field_146128_h <= mouseX && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
			this.func_146114_a(this.field_146123_n);
			GlStateManager.func_179147_l();
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			this.renderIconModalRect();
			this.func_146119_b(mc, mouseX, mouseY);
			int j = 14737632; // the default text colour

			if (this.field_146123_n)
			{
				// This is for the slide out even when the mouse is over the
				// button
				if (this.slidePos != this.maxSlideOut)
				{
					this.slidePos--;

				}
			}
			else if (!this.field_146123_n)
			{
				// This is for the slide in when the mouse is not over the
				// button
				if (this.slidePos != this.maxSlideIn)
				{
					this.slidePos++;
				}

			}

			this.renderIconModalRect();


			if (this.packedFGColour != 0)
			{
				j = this.packedFGColour;
			}
			else if (!this.field_146124_l)
			{
				j = 0xA0A0A0;
			}
			else if (this.field_146123_n)
			{
				j = 16777120;
			}

			this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, j);
		}
	}

	/**
	 * Returns true if the button is enabled, visible and under the mouse.
	 */
	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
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

	public SkyTab setPosition(int posX, int posY)
	{
		// The 77 is added to the given posX rather than the current one, so repeated calls don't
		// stack it. For example, posX 100 gives 177 with the recipe book open.
		this.field_146128_h = this.recipeBookOpen() ? 77 + posX : posX;
		this.field_146129_i = posY;
		return this;
	}

}
