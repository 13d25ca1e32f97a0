// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig
{
	NoFeatureConfig field_202429_e = NoFeatureConfig.field_236559_b_;
}
