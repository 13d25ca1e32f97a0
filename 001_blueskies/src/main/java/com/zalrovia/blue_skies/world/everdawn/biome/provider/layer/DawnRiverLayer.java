/*
 * Traces the Everdawn's creeks: the river branch carries random values seeded across the land, and
 * wherever a cell's value differs from one of its four neighbours, a border runs between them and
 * the cell becomes Rising Creek. Everywhere else is -1, which MixDawnRiverLayer discards.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.provider.layer;

import com.zalrovia.blue_skies.world.util.BiomeIDs;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.ICastleTransformer;

public enum DawnRiverLayer implements ICastleTransformer
{
	INSTANCE;

	/**
	 * Folds the seeded values into two classes, so creeks form along the borders between them
	 * rather than around every single value. 0 and 1 are kept as they are.
	 */
	private static int riverFilter(int value)
	{
		return value >= 2 ? 2 + (value & 1) : value;
	}

	@Override
	public int func_202748_a(INoiseRandom context, int north, int east, int south, int west, int center)
	{
		int filtered = riverFilter(center);
		return filtered == riverFilter(north) && filtered == riverFilter(east) && filtered == riverFilter(south) && filtered == riverFilter(west) ? -1 : BiomeIDs.getInstance().RISING_CREEK;
	}
}
