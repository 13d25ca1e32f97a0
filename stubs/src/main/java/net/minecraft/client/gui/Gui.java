// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

/**
 * Draws nothing; Minecraft's Gui is a class drawing rectangles, gradients, text and textures.
 */
public interface Gui
{
	public static void func_73734_a(int left, int top, int right, int bottom, int color) {}
	default void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {}
	default void func_73732_a(net.minecraft.client.gui.FontRenderer fontRendererIn, String text, int x, int y, int color) {}
	default void func_73731_b(net.minecraft.client.gui.FontRenderer fontRendererIn, String text, int x, int y, int color) {}
	default void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
	public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {}
	public static void func_152125_a(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float tileWidth, float tileHeight) {}
}
