// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.data.loading;

public class DatagenModLoader
{
	private static boolean runningDataGen;

	/**
	 * True while the data generator runs instead of the game; the host sets it.
	 */
	public static boolean isRunningDataGen()
	{
		return runningDataGen;
	}

	public static void setRunningDataGen(boolean running)
	{
		runningDataGen = running;
	}
}
