/*
 * Lets a feature declare whether it is allowed in Blue Skies, and digs the real feature out of
 * nested decorated feature configs.
 */
package com.zalrovia.blue_skies.world.util;

import javax.annotation.Nullable;

import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.DecoratedFeatureConfig;
import net.minecraft.world.gen.feature.Feature;

public interface IFeatureStopper
{
	@Nullable
	default Boolean isAllowedInBlueSkies()
	{
		// Defaults to false, although the Boolean return type also allows null.
		return false;
	}

	/**
	 * Recursion goes through each decorated config's inner configured feature until one has a
	 * non-decorated config, then returns that feature.
	 */
	static Feature<?> diveIntoDecorated(DecoratedFeatureConfig config)
	{
		ConfiguredFeature<?, ?> configuredFeature = config.field_214689_a.get();

		if (configuredFeature.field_222738_b instanceof DecoratedFeatureConfig)
			return diveIntoDecorated((DecoratedFeatureConfig) configuredFeature.field_222738_b);

		return configuredFeature.field_222737_a;
	}
}
