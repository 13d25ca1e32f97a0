// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.widget.button;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class ImageButton extends Button
{
	private final ResourceLocation resourceLocation;

	/**
	 * The texture offsets are ignored here; the game draws from them.
	 */
	public ImageButton(int xIn, int yIn, int widthIn, int heightIn, int xTexStartIn, int yTexStartIn, int yDiffTextIn, ResourceLocation resourceLocationIn, Button.IPressable onPressIn)
	{
		super(xIn, yIn, widthIn, heightIn, StringTextComponent.field_240750_d_, onPressIn);
		this.resourceLocation = resourceLocationIn;
	}

	public void func_191746_c(int xIn, int yIn)
	{
		this.field_230690_l_ = xIn;
		this.field_230691_m_ = yIn;
	}
}
