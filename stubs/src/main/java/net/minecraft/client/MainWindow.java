// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client;

/** The 1.16 game window; the 1.17+ window of blaze3d is the same window here. */
public class MainWindow extends com.mojang.blaze3d.platform.Window
{
	public int func_198107_o()
	{
		return this.getGuiScaledWidth();
	}

	public int func_198087_p()
	{
		return this.getGuiScaledHeight();
	}
}
