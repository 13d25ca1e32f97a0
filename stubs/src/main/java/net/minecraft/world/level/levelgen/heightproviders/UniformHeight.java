// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.heightproviders;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public class UniformHeight extends HeightProvider
{
	private final VerticalAnchor minInclusive;
	private final VerticalAnchor maxInclusive;

	private UniformHeight(VerticalAnchor minInclusive, VerticalAnchor maxInclusive)
	{
		this.minInclusive = minInclusive;
		this.maxInclusive = maxInclusive;
	}

	public static UniformHeight of(VerticalAnchor minInclusive, VerticalAnchor maxInclusive)
	{
		return new UniformHeight(minInclusive, maxInclusive);
	}
}
