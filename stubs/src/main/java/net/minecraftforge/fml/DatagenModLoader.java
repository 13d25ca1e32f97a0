// Stand-in for Minecraft Forge 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraftforge.fml;

// The launcher never runs data generation.
public class DatagenModLoader
{
	public static boolean isRunningDataGen()
	{
		return false;
	}
}
