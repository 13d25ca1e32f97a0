// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

/**
 * Draws nothing; Minecraft's methods draw text and texture quads.
 */
public abstract class AbstractGui
{
	public static ResourceLocation field_230663_f_ = new ResourceLocation("textures/gui/options_background.png");
	public static final ResourceLocation field_230665_h_ = new ResourceLocation("textures/gui/icons.png");

	public static void func_238472_a_(MatrixStack matrixStack, FontRenderer fontRenderer, ITextComponent text, int x, int y, int color)
	{
	}

	public void func_238474_b_(MatrixStack matrixStack, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight)
	{
	}

	public static void func_238463_a_(MatrixStack matrixStack, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight)
	{
	}
}
