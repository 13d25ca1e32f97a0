// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;

/** Render state of both eras; nothing is drawn, so each call only records or does nothing. */
public class RenderSystem
{
	private static final float[] shaderColor = { 1.0F, 1.0F, 1.0F, 1.0F };

	/**
	 * Every method but the colour setters is empty in this stub, so matrix, blend, depth, fog,
	 * lighting and shader calls change nothing, unlike Minecraft.
	 */
	public static void pushMatrix()
	{
	}

	public static void popMatrix()
	{
	}

	public static void translated(double x, double y, double z)
	{
	}

	public static void rotatef(float angle, float x, float y, float z)
	{
	}

	public static void color4f(float red, float green, float blue, float alpha)
	{
		setShaderColor(red, green, blue, alpha);
	}

	public static void enableBlend()
	{
	}

	public static void disableBlend()
	{
	}

	public static void defaultBlendFunc()
	{
	}

	public static void depthMask(boolean flag)
	{
	}

	public static void enableDepthTest()
	{
	}

	public static void disableDepthTest()
	{
	}

	public static void enableFog()
	{
	}

	public static void fogDensity(float density)
	{
	}

	public static void fogMode(com.mojang.blaze3d.platform.GlStateManager.FogMode mode)
	{
	}

	public static void setupGui3DDiffuseLighting(net.minecraft.util.math.vector.Vector3f lightingVector1, net.minecraft.util.math.vector.Vector3f lightingVector2)
	{
	}

	public static void setShader(Supplier<ShaderInstance> shader)
	{
	}

	public static void setShaderTexture(int unit, net.minecraft.util.ResourceLocation texture)
	{
	}

	public static void setShaderColor(float red, float green, float blue, float alpha)
	{
		shaderColor[0] = red;
		shaderColor[1] = green;
		shaderColor[2] = blue;
		shaderColor[3] = alpha;
	}

}
