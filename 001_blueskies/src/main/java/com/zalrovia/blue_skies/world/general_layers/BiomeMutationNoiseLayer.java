/*
 * Produces an integer noise value per cell by sampling the noise generator at a coarser scale, for
 * BiomeMutationLayer's threshold tests.
 */
package com.zalrovia.blue_skies.world.general_layers;

import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.layer.traits.IAreaTransformer0;

public enum BiomeMutationNoiseLayer implements IAreaTransformer0
{
	INSTANCE;

	@Override
	public int func_215735_a(INoiseRandom noiseRand, int x, int z)
	{
		double n = noiseRand.func_205589_a().func_215456_a(x / 8.0D, z / 8.0D, 0.0D, 0.0D, 0.0D);
		// Maps n from -1..1 onto 0..100, truncated; for example n = -0.4 gives 30.
		return (int) ((n + 1.0D) / 2.0D * 100.0D);
	}
}
