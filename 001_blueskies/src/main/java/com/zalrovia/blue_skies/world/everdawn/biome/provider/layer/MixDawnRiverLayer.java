/*
 * Merges the zoomed biome branch with the river branch cell by cell, reading both at the same
 * coordinates.
 */
package com.zalrovia.blue_skies.world.everdawn.biome.provider.layer;

import com.zalrovia.blue_skies.world.util.BiomeIDs;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.area.IArea;
import net.minecraft.world.gen.layer.traits.IAreaTransformer2;
import net.minecraft.world.gen.layer.traits.IDimOffset0Transformer;

public enum MixDawnRiverLayer implements IAreaTransformer2, IDimOffset0Transformer
{
	INSTANCE;

	public int func_215723_a(INoiseRandom noise, IArea baseLayer, IArea zoomLayer, int x, int z)
	{
		int baseLayerBiome = baseLayer.func_202678_a(this.func_215721_a(x), this.func_215722_b(z));
		int zoomLayerBiome = zoomLayer.func_202678_a(this.func_215721_a(x), this.func_215722_b(z));
		// Oceans from the biome branch are kept even under a river. Otherwise only RISING_CREEK
		// cells from the river branch override, and every other river-branch value is discarded.
		if (BiomeIDs.isOcean(baseLayerBiome))
		{
			return baseLayerBiome;
		}
		else
		{
			if (zoomLayerBiome == BiomeIDs.getInstance().RISING_CREEK)
			{
				return zoomLayerBiome;
			}
			else
			{
				return baseLayerBiome;
			}
		}
	}
}
