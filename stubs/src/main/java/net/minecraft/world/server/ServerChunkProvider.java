// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider
{
	private final ChunkGenerator generator;

	public ServerChunkProvider(ChunkGenerator generator)
	{
		this.generator = generator;
	}

	private net.minecraft.world.spawner.WorldEntitySpawner.EntityDensityManager lastSpawnState = new net.minecraft.world.spawner.WorldEntitySpawner.EntityDensityManager(0);

	/**
	 * The density of the last spawn cycle: no chunks and no mobs counted before the first one.
	 */
	public net.minecraft.world.spawner.WorldEntitySpawner.EntityDensityManager func_241101_k_()
	{
		return this.lastSpawnState;
	}

	public ChunkGenerator func_201711_g()
	{
		return this.generator;
	}
}
