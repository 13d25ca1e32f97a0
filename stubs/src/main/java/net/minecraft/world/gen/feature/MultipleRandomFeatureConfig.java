// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import java.util.List;
import java.util.function.Supplier;

/**
 * Picks the first listed feature whose chance comes up, else the default feature.
 */
public class MultipleRandomFeatureConfig implements IFeatureConfig
{
	public final List<ConfiguredRandomFeatureList> field_202449_a;
	public final Supplier<ConfiguredFeature<?, ?>> field_202450_b;

	public MultipleRandomFeatureConfig(List<ConfiguredRandomFeatureList> features, Supplier<ConfiguredFeature<?, ?>> defaultFeature)
	{
		this.field_202449_a = features;
		this.field_202450_b = defaultFeature;
	}

	public MultipleRandomFeatureConfig(List<ConfiguredRandomFeatureList> features, ConfiguredFeature<?, ?> defaultFeature)
	{
		this(features, () -> defaultFeature);
	}
}
