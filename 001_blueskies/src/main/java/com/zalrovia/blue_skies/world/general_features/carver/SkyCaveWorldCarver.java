/*
 * Vanilla cave carver, with the given maximum height, that only carves blocks listed in
 * SkiesFeatures.Carvers.CARVABLE_BLOCKS instead of the default set.
 */
package com.zalrovia.blue_skies.world.general_features.carver;

import com.zalrovia.blue_skies.registries.SkiesFeatures;
import com.mojang.serialization.Codec;

import net.minecraft.world.gen.carver.CaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class SkyCaveWorldCarver extends CaveWorldCarver
{
	public SkyCaveWorldCarver(Codec<ProbabilityConfig> configIn, int maxHeightIn)
	{
		super(configIn, maxHeightIn);
		this.field_222718_j = SkiesFeatures.Carvers.CARVABLE_BLOCKS;
	}
}
