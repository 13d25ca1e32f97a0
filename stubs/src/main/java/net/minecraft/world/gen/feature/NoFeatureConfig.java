// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

public class NoFeatureConfig implements IFeatureConfig
{
	public static final NoFeatureConfig field_236559_b_ = new NoFeatureConfig();
	// Raw, so the later features (Codec<NoneFeatureConfiguration>) registered beside the 1.16 ones take it too.
	@SuppressWarnings("rawtypes")
	public static final Codec field_236558_a_ = Codec.unit(() -> field_236559_b_);
}
