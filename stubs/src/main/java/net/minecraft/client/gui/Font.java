// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

/** The 1.17+ font: a text is as wide as it has characters, nothing is drawn. */
public class Font
{
	public final int lineHeight = 1;

	public int width(String text)
	{
		return text == null ? 0 : text.length();
	}

	public net.minecraft.network.chat.Component substrByWidth(net.minecraft.network.chat.Component text, int maxWidth)
	{
		return text;
	}

	public int drawInBatch(net.minecraft.network.chat.Component text, float x, float y, int color, boolean dropShadow, org.joml.Matrix4f matrix, net.minecraft.client.renderer.MultiBufferSource buffer, Font.DisplayMode displayMode, int backgroundColor, int packedLight)
	{
		return (int) x;
	}

	public enum DisplayMode
	{
		NORMAL, SEE_THROUGH, POLYGON_OFFSET;
	}
}
