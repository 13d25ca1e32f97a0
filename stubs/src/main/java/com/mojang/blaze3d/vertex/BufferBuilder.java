// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class BufferBuilder implements VertexConsumer
{
	public void m_166779_(VertexFormat.Mode mode, VertexFormat format)
	{
	}

	public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z)
	{
		return this;
	}
}
