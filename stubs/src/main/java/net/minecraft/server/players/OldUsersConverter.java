// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.players;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class OldUsersConverter
{
	/**
	 * The owner's id as saved; a saved player name can't be looked up without the game's profile
	 * cache, so it gives null.
	 */
	public static UUID convertMobOwnerIfNecessary(MinecraftServer server, String owner)
	{
		try
		{
			return UUID.fromString(owner);
		}
		catch (IllegalArgumentException e)
		{
			return null;
		}
	}
}
