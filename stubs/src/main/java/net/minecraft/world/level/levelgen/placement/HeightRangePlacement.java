// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;

public class HeightRangePlacement extends PlacementModifier
{
	private final HeightProvider height;

	private HeightRangePlacement(HeightProvider height)
	{
		this.height = height;
	}

	public static HeightRangePlacement of(HeightProvider height)
	{
		return new HeightRangePlacement(height);
	}

	public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive)
	{
		return of(UniformHeight.of(minInclusive, maxInclusive));
	}
}
