// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat
{
	public static final VertexFormat f_85817_ = new VertexFormat();
}
