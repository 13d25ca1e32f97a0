// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer
{
	default VertexConsumer m_7421_(float u, float v)
	{
		return this;
	}

	default void m_5752_()
	{
	}
}
