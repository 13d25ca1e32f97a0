// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache
{
	private final ChunkGenerator generator;

	public ServerChunkCache(ChunkGenerator generator)
	{
		this.generator = generator;
	}

	public ChunkGenerator getGenerator()
	{
		return this.generator;
	}

	public ChunkGenerator m_8481_()
	{
		return this.getGenerator();
	}
}
