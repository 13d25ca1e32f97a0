// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.platform;

public class Window
{
	private int guiScaledWidth = 427;
	private int guiScaledHeight = 240;

	public int getGuiScaledWidth()
	{
		return this.guiScaledWidth;
	}

	public int getGuiScaledHeight()
	{
		return this.guiScaledHeight;
	}
}
