// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.server;

import net.minecraft.world.gen.ChunkGenerator;

public class ServerChunkProvider
{
	private final ServerWorld level;
	private final ChunkGenerator generator;

	public ServerChunkProvider(ServerWorld level, ChunkGenerator generator)
	{
		this.level = level;
		this.generator = generator;
	}

	/**
	 * The density counted when asked (no spawn cycle runs here): the chunks within reach of the
	 * level's players, 17 by 17 around each, and the level's mobs by their type's classification.
	 */
	public net.minecraft.world.spawner.WorldEntitySpawner.EntityDensityManager func_241101_k_()
	{
		java.util.Set<net.minecraft.util.math.ChunkPos> chunks = new java.util.HashSet<>();
		for (net.minecraft.entity.player.ServerPlayerEntity player : this.level.func_217369_A())
		{
			net.minecraft.util.math.ChunkPos center = new net.minecraft.util.math.ChunkPos(player.func_233580_cy_());
			for (int x = -8; x <= 8; x++)
				for (int z = -8; z <= 8; z++)
					chunks.add(new net.minecraft.util.math.ChunkPos(center.field_77276_a + x, center.field_77275_b + z));
		}
		net.minecraft.world.spawner.WorldEntitySpawner.EntityDensityManager density = new net.minecraft.world.spawner.WorldEntitySpawner.EntityDensityManager(chunks.size());
		for (net.minecraft.world.entity.Mob mob : this.level.func_175647_a(net.minecraft.world.entity.Mob.class, null, null))
			density.func_234995_b_().mergeInt(mob.func_200600_R().func_220339_d(), 1, Integer::sum);
		return density;
	}

	public ChunkGenerator func_201711_g()
	{
		return this.generator;
	}
}
