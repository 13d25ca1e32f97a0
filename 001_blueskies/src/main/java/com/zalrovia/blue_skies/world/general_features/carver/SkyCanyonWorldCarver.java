/*
 * Vanilla canyon carver whose carvable set is replaced with SkiesFeatures.Carvers.CARVABLE_BLOCKS,
 * so its canyons only cut through those blocks.
 */
package com.zalrovia.blue_skies.world.general_features.carver;

import com.zalrovia.blue_skies.registries.SkiesFeatures;
import com.mojang.serialization.Codec;

import net.minecraft.world.gen.carver.CanyonWorldCarver;
import net.minecraft.world.gen.feature.ProbabilityConfig;

public class SkyCanyonWorldCarver extends CanyonWorldCarver
{
	public SkyCanyonWorldCarver(Codec<ProbabilityConfig> configIn)
	{
		super(configIn);
		this.field_222718_j = SkiesFeatures.Carvers.CARVABLE_BLOCKS;
	}
}
