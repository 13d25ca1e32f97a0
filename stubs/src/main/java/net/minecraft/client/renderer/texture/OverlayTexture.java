// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer.texture;

public class OverlayTexture
{
	public static final int NO_OVERLAY = 0;
	public static final int field_229196_a_ = NO_OVERLAY;
}
