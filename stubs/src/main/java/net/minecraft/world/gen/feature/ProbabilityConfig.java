// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.gen.carver.ICarverConfig;

public class ProbabilityConfig implements ICarverConfig, IFeatureConfig
{
	/**
	 * Unlike the game's codec, no 0 to 1 range check.
	 */
	public static final Codec<ProbabilityConfig> field_236576_b_ = Codec.FLOAT.xmap(ProbabilityConfig::new, config -> config.field_203622_a);
	public final float field_203622_a;

	public ProbabilityConfig(float probability)
	{
		this.field_203622_a = probability;
	}
}
