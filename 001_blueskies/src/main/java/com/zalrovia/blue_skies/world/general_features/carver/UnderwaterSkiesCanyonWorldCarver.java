/*
 * Vanilla underwater canyon carver restricted to SkiesFeatures.Carvers.CARVABLE_SEA_BLOCKS, so its
 * canyons only remove blocks from that sea-specific set.
 */
package com.zalrovia.blue_skies.world.general_features.carver;

import com.zalrovia.blue_skies.registries.SkiesFeatures;
import com.mojang.serialization.Codec;

import net.minecraft.world.gen.carver.UnderwaterCanyonWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class UnderwaterSkiesCanyonWorldCarver extends UnderwaterCanyonWorldCarver
{
	public UnderwaterSkiesCanyonWorldCarver(Codec<ProbabilityConfig> codec)
	{
		super(codec);
		this.field_222718_j = SkiesFeatures.Carvers.CARVABLE_SEA_BLOCKS;
	}
}
