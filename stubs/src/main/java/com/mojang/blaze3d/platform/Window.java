// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.platform;

public class Window
{
	private int guiScaledWidth;
	private int guiScaledHeight;

	public int getGuiScaledWidth()
	{
		return this.guiScaledWidth;
	}

	public int getGuiScaledHeight()
	{
		return this.guiScaledHeight;
	}
}
