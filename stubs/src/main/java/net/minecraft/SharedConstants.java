// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft;

public class SharedConstants
{

	public static void tryDetectVersion()
	{
	}
}
