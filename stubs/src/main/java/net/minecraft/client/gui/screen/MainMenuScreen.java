// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.RenderSkyboxCube;
import net.minecraft.util.ResourceLocation;

public class MainMenuScreen extends Screen
{
	public static RenderSkyboxCube field_213098_a = new RenderSkyboxCube(new ResourceLocation("textures/gui/title/background/panorama"));
	public static ResourceLocation field_213099_c = new ResourceLocation("textures/gui/title/background/panorama_overlay.png");

	public MainMenuScreen()
	{
		super(new net.minecraft.util.text.TranslationTextComponent("narrator.screen.title"));
	}

	/**
	 * Draws nothing, widgets included; Minecraft draws the panorama, logo and buttons.
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks)
	{
	}
}
