// Stand-in for Minecraft's blaze3d: only what blue_skies calls, plain bodies.
package com.mojang.blaze3d.platform;

public class GlStateManager
{
	public enum FogMode
	{
		LINEAR(9729), EXP(2048), EXP2(2049);

		public final int value;

		FogMode(int value)
		{
			this.value = value;
		}
	}
}
