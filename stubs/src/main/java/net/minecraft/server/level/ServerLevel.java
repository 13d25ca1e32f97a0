// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel
{
	private final List<ServerPlayer> players = new ArrayList<>();
	private final ServerChunkCache chunkSource;

	public ServerLevel(ServerChunkCache chunkSource)
	{
		this.chunkSource = chunkSource;
	}

	@Override
	public ServerLevel getLevel()
	{
		return this;
	}

	public ServerChunkCache getChunkSource()
	{
		return this.chunkSource;
	}

	public ServerChunkCache m_7726_()
	{
		return this.getChunkSource();
	}

	public List<ServerPlayer> players()
	{
		return this.players;
	}

	public List<ServerPlayer> m_6907_()
	{
		return this.players();
	}
}
