// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.overlay;

public class BossOverlayGui
{
	public boolean func_184054_d()
	{
		return false;
	}
}
