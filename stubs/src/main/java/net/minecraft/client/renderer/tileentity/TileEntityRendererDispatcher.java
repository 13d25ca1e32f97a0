// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.tileentity;

public class TileEntityRendererDispatcher
{
	private final net.minecraft.client.gui.FontRenderer fontRenderer = new net.minecraft.client.gui.FontRenderer();

	public net.minecraft.client.gui.FontRenderer func_147548_a()
	{
		return this.fontRenderer;
	}
}
