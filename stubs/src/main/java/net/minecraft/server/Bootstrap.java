// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server;

public class Bootstrap
{

	public static void bootStrap()
	{
	}
}
