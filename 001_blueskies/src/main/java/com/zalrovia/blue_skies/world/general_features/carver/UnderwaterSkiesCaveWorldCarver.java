/*
 * Vanilla underwater cave carver restricted to SkiesFeatures.Carvers.CARVABLE_SEA_BLOCKS, so its
 * caves only remove blocks from that sea-specific set.
 */
package com.zalrovia.blue_skies.world.general_features.carver;

import com.zalrovia.blue_skies.registries.SkiesFeatures;
import com.mojang.serialization.Codec;

import net.minecraft.world.gen.carver.UnderwaterCaveWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class UnderwaterSkiesCaveWorldCarver extends UnderwaterCaveWorldCarver
{

	public UnderwaterSkiesCaveWorldCarver(Codec<ProbabilityConfig> configIn)
	{
		super(configIn);
		this.field_222718_j = SkiesFeatures.Carvers.CARVABLE_SEA_BLOCKS;
	}
}
