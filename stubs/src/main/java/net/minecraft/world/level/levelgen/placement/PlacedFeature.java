// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.placement;

/**
 * Only stores both fields; Minecraft's can also place the feature.
 */
public class PlacedFeature
{
	private final net.minecraft.core.Holder<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> feature;
	private final java.util.List<PlacementModifier> placement;

	public PlacedFeature(net.minecraft.core.Holder<net.minecraft.world.level.levelgen.feature.ConfiguredFeature<?, ?>> feature, java.util.List<PlacementModifier> placement)
	{
		this.feature = feature;
		this.placement = placement;
	}
}
