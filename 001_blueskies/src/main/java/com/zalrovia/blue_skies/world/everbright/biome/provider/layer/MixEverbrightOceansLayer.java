/*
 * Sorts the ocean cells of the biome layer by how close they are to land. Land cells pass through
 * unchanged, and results depend only on the base layer.
 */
package com.zalrovia.blue_skies.world.everbright.biome.provider.layer;

import com.zalrovia.blue_skies.world.util.BiomeIDs;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer2;
import net.minecraft.world.gen.layer.traits.IDimOffset0Transformer;

public enum MixEverbrightOceansLayer implements IAreaTransformer2, IDimOffset0Transformer
{
   INSTANCE;

	@Override
	public int func_215723_a(INoiseRandom noise, IArea baseLayer, IArea oceanLayer, int x, int y)
	{
		int baseLayerBiome = baseLayer.func_202678_a(this.func_215721_a(x), this.func_215722_b(y));

		if (BiomeIDs.isOcean(baseLayerBiome))
		{
			// Samples a 5 by 5 grid at offsets -8, -4, 0, 4 and 8 on each axis. Any non-ocean
			// sample makes the cell a shallow ocean; otherwise it stays deep.
			for (int xOffset = -8; xOffset <= 8; xOffset += 4)
			{
				for (int zOffset = -8; zOffset <= 8; zOffset += 4)
				{
					int offsetBiome = baseLayer.func_202678_a(this.func_215721_a(x + xOffset), this.func_215722_b(y + zOffset));

					if (!BiomeIDs.isOcean(offsetBiome))
						return BiomeIDs.getInstance().PEEKING_OCEAN;
				}
			}

			return BiomeIDs.getInstance().DEEP_PEEKING_OCEAN;
		}
		else
		{
			return baseLayerBiome;
		}
	}
}
