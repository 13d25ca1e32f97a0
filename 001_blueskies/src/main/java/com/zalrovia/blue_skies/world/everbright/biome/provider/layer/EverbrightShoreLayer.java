/*
 * Border pass: a non-ocean cell with an ocean cell directly north, west, south or east becomes the
 * shore id. Slushlands keeps its own id, and all other cells pass through unchanged.
 */
package com.zalrovia.blue_skies.world.everbright.biome.provider.layer;

import com.zalrovia.blue_skies.world.util.BiomeIDs;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.ICastleTransformer;

public enum EverbrightShoreLayer implements ICastleTransformer
{
	INSTANCE;

	@Override
	public int func_202748_a(INoiseRandom context, int north, int west, int south, int east, int center)
	{
		if (shouldBiomeHaveShore(center) && !BiomeIDs.isOcean(center))
		{
			if (BiomeIDs.isOcean(north) || BiomeIDs.isOcean(west) || BiomeIDs.isOcean(south) || BiomeIDs.isOcean(east))
			{
				return BiomeIDs.getInstance().MIDDAY_SHORE;
			}
		}
		return center;
	}

	private static boolean shouldBiomeHaveShore(int biome)
	{
		return biome != BiomeIDs.getInstance().SLUSHLANDS;
	}
}
