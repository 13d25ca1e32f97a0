// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment
{
	/**
	 * The side this process runs as; the launcher sets it before the mod is built.
	 */
	public static Dist dist = Dist.DEDICATED_SERVER;
}
