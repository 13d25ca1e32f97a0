// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public interface IRenderable
{
	void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks);
}
