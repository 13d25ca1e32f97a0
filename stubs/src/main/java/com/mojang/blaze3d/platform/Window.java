// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.platform;

/**
 * The game's window as it opens: 854 by 480 with a GUI scale of 2, so the screens are laid out
 * on its scaled size, the window's size divided by the scale.
 */
public class Window
{
	private final int width = 854;
	private final int height = 480;
	private final int guiScale = 2;

	public int getGuiScaledWidth()
	{
		return this.width / this.guiScale;
	}

	public int getGuiScaledHeight()
	{
		return this.height / this.guiScale;
	}
}
