// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks
{
	private static MinecraftServer currentServer;

	public static MinecraftServer getCurrentServer()
	{
		return currentServer;
	}

	/**
	 * Set by the host when its server starts and stops.
	 */
	public static void setCurrentServer(MinecraftServer server)
	{
		currentServer = server;
	}
}
