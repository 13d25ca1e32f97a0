// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IC0Transformer;

// Seeds land with random values that the river layer later traces the borders of; shallow oceans keep theirs.
public enum StartRiverLayer implements IC0Transformer
{
	INSTANCE;

	// The game's numbers for ocean, frozen ocean, and the warm, lukewarm and cold oceans.
	private static boolean isShallowOcean(int biome)
	{
		return biome == 0 || biome == 10 || biome == 44 || biome == 45 || biome == 46;
	}

	@Override
	public int func_202726_a(INoiseRandom random, int value)
	{
		return isShallowOcean(value) ? value : random.func_202696_a(299999) + 2;
	}
}
