// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.vertex;

import net.minecraft.util.math.vector.Matrix4f;

public interface IVertexBuilder
{
	default IVertexBuilder func_227888_a_(Matrix4f matrix, float x, float y, float z)
	{
		return this;
	}

	default IVertexBuilder func_227885_a_(float red, float green, float blue, float alpha)
	{
		return this;
	}

	default void func_181675_d()
	{
	}
}
