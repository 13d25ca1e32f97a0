// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import net.minecraft.client.gui.overlay.BossOverlayGui;

public class IngameGui extends AbstractGui
{
	private final BossOverlayGui overlayBoss = new BossOverlayGui();

	public BossOverlayGui func_184046_j()
	{
		return this.overlayBoss;
	}
}
