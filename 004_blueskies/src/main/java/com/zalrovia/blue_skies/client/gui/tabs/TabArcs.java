/*
 * A tab at v 27 whose u follows slidePos while field_146124_l is true. Otherwise it uses the fixed
 * region at 163, 127, so it does not slide.
 */
package com.zalrovia.blue_skies.client.gui.tabs;

public class TabArcs extends SkyTab
{
	public TabArcs(int buttonId, int x, int y, int widthIn, int heightIn)
	{
		super(buttonId, x, y, widthIn, heightIn);
	}

	@Override
	public void renderIconModalRect()
	{
		if (this.field_146124_l)
		{
			this.func_146110_a(this.field_146128_h, this.field_146129_i, this.slidePos, 27.0F, 49, 24, 80.0F, 222.0F);
		}
		else
		{
			this.func_146110_a(this.field_146128_h, this.field_146129_i, 163.0F, 127.0F, 49, 24, 80.0F, 222.0F);
		}
	}
}
