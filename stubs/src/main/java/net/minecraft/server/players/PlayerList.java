// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;

/**
 * The players on the server.
 */
public class PlayerList
{
	private final List<ServerPlayer> players = new ArrayList<>();

	public List<ServerPlayer> getPlayers()
	{
		return this.players;
	}
}
