// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics
{
	private final com.mojang.blaze3d.vertex.PoseStack pose = new com.mojang.blaze3d.vertex.PoseStack();

	public com.mojang.blaze3d.vertex.PoseStack pose()
	{
		return this.pose;
	}

	public com.mojang.blaze3d.vertex.PoseStack m_280168_()
	{
		return this.pose;
	}

	/**
	 * Returns x unchanged; Minecraft returns the x past the drawn text.
	 */
	public int m_280430_(Font font, net.minecraft.network.chat.Component text, int x, int y, int color)
	{
		return x;
	}

	public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height)
	{
	}

	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight)
	{
	}
}
