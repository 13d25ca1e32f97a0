// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.util;

import java.util.Random;
import java.util.SplittableRandom;

// The world generation random, seeded from the world seed and a place.
public class SharedSeedRandom extends Random
{
	public SharedSeedRandom()
	{
	}

	public SharedSeedRandom(long seed)
	{
		super(seed);
	}

	// One seed from several numbers: each folded into the last, the whole stirred by SplittableRandom.
	private static long mix(long... parts)
	{
		long result = 0L;
		for (long part : parts)
			result = result * 31 + part;
		return new SplittableRandom(result).nextLong();
	}

	public long func_202425_c(long seed, int chunkX, int chunkZ)
	{
		long result = mix(seed, chunkX, chunkZ);
		this.setSeed(result);
		return result;
	}

	public long func_202427_a(long seed, int x, int z, int salt)
	{
		long result = mix(seed, x, z, salt);
		this.setSeed(result);
		return result;
	}
}
