// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.gui.toasts;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.ResourceLocation;

public interface IToast
{
	ResourceLocation field_193654_a = new ResourceLocation("textures/gui/toasts.png");

	IToast.Visibility func_230444_a_(MatrixStack matrixStack, ToastGui toastGui, long time);

	// A toast is 160 wide and 32 high unless it says otherwise.
	default int func_230445_a_()
	{
		return 160;
	}

	default int func_238540_d_()
	{
		return 32;
	}

	public enum Visibility
	{
		SHOW, HIDE;
	}
}
