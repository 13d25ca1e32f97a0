/*
 * A tab that always uses v 77 with u taken from slidePos, whatever field_146124_l holds.
 */
package com.zalrovia.blue_skies.client.gui.tabs;

public class TabDev extends SkyTab
{
	public TabDev(int buttonId, int x, int y, int widthIn, int heightIn)
	{
		super(buttonId, x, y, widthIn, heightIn);
	}

	@Override
	public void renderIconModalRect()
	{
		this.func_146110_a(this.field_146128_h, this.field_146129_i, this.slidePos, 77.0F, 49, 24, 80.0F, 222.0F);
	}
}
