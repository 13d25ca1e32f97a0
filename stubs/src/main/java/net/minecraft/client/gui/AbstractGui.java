// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public abstract class AbstractGui
{
	public static ResourceLocation field_230663_f_ = new ResourceLocation("textures/gui/options_background.png");
	public static final ResourceLocation field_230664_g_ = new ResourceLocation("textures/gui/container/stats_icons.png");
	public static final ResourceLocation field_230665_h_ = new ResourceLocation("textures/gui/icons.png");
	private int blitOffset;

	public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color)
	{
	}

	public static void func_238471_a_(MatrixStack matrixStack, FontRenderer fontRenderer, String text, int x, int y, int color)
	{
	}

	public static void func_238472_a_(MatrixStack matrixStack, FontRenderer fontRenderer, ITextComponent text, int x, int y, int color)
	{
	}

	public static void func_238475_b_(MatrixStack matrixStack, FontRenderer fontRenderer, ITextComponent text, int x, int y, int color)
	{
	}

	public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight)
	{
	}

	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight)
	{
	}

	public static void func_238466_a_(MatrixStack matrixStack, int x, int y, int width, int height, float uOffset, float vOffset, int uWidth, int vHeight, int textureWidth, int textureHeight)
	{
	}

	public int func_230927_p_()
	{
		return this.blitOffset;
	}

	public void func_230926_e_(int value)
	{
		this.blitOffset = value;
	}
}
