/*
 * A tab at v 53 with u taken from slidePos. Both branches on field_146124_l pass the same region,
 * so it slides either way.
 */
package com.zalrovia.blue_skies.client.gui.tabs;

public class TabDonator extends SkyTab
{
	public TabDonator(int buttonId, int x, int y, int widthIn, int heightIn)
	{
		super(buttonId, x, y, widthIn, heightIn);
	}

	@Override
	public void renderIconModalRect()
	{
		if (this.field_146124_l)
		{
			this.func_146110_a(this.field_146128_h, this.field_146129_i, this.slidePos, 53.0F, 49, 24, 80.0F, 222.0F);
		}
		else
		{
			this.func_146110_a(this.field_146128_h, this.field_146129_i, this.slidePos, 53.0F, 49, 24, 80.0F, 222.0F);
		}
	}
}
