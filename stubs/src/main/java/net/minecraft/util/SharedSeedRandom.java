// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import java.util.Random;

// The world generation random, with the seeding world generation derives from the world seed.
public class SharedSeedRandom extends Random
{
	public SharedSeedRandom()
	{
	}

	public SharedSeedRandom(long seed)
	{
		super(seed);
	}

	public long func_202425_c(long seed, int chunkX, int chunkZ)
	{
		this.setSeed(seed);
		long a = this.nextLong();
		long b = this.nextLong();
		long result = (long) chunkX * a ^ (long) chunkZ * b ^ seed;
		this.setSeed(result);
		return result;
	}

	public long func_202427_a(long seed, int x, int z, int salt)
	{
		long result = (long) x * 341873128712L + (long) z * 132897987541L + seed + (long) salt;
		this.setSeed(result);
		return result;
	}
}
