// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class VeryBiasedToBottomHeight extends HeightProvider
{
	private final VerticalAnchor minInclusive;
	private final VerticalAnchor maxInclusive;
	private final int inner;

	private VeryBiasedToBottomHeight(VerticalAnchor minInclusive, VerticalAnchor maxInclusive, int inner)
	{
		this.minInclusive = minInclusive;
		this.maxInclusive = maxInclusive;
		this.inner = inner;
	}

	public static VeryBiasedToBottomHeight of(VerticalAnchor minInclusive, VerticalAnchor maxInclusive, int inner)
	{
		return new VeryBiasedToBottomHeight(minInclusive, maxInclusive, inner);
	}
}
