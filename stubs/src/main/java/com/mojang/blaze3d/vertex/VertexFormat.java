// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.vertex;

public class VertexFormat
{
	public enum Mode
	{
		LINES, TRIANGLES, QUADS;
	}
}
