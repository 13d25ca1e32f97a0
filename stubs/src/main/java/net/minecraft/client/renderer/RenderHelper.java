// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

public class RenderHelper
{
	public static void func_227783_c_()
	{
	}

	public static void func_74518_a()
	{
	}
}
