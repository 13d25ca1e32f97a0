// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class GuiButtonImage extends GuiButton
{
	private final ResourceLocation resourceLocation;

	/**
	 * Ignores texture offsets, which Minecraft keeps for drawing.
	 */
	public GuiButtonImage(int buttonId, int xIn, int yIn, int widthIn, int heightIn, int xTexStartIn, int yTexStartIn, int yDiffTextIn, ResourceLocation resourceLocationIn)
	{
		super(buttonId, xIn, yIn, widthIn, heightIn, "");
		this.resourceLocation = resourceLocationIn;
	}

	public void func_191746_c(int xIn, int yIn) { this.field_146128_h = xIn; this.field_146129_i = yIn; }
}
