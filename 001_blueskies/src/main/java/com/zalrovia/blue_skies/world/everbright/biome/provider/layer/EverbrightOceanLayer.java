/*
 * Source layer that ignores the noise and the coordinates and returns the deep ocean id for every
 * cell; it feeds the ocean branch of EverbrightLayer.
 */
package com.zalrovia.blue_skies.world.everbright.biome.provider.layer;

import com.zalrovia.blue_skies.world.util.BiomeIDs;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

public enum EverbrightOceanLayer implements IAreaTransformer0
{
	INSTANCE;

	@Override
	public int func_215735_a(INoiseRandom noiseRand, int x, int z)
	{
		return BiomeIDs.getInstance().DEEP_PEEKING_OCEAN;
	}
}
