// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.placement;

public class SurfaceWaterDepthFilter extends PlacementModifier
{
	private final int maxWaterDepth;

	private SurfaceWaterDepthFilter(int maxWaterDepth)
	{
		this.maxWaterDepth = maxWaterDepth;
	}

	public static SurfaceWaterDepthFilter forMaxDepth(int maxWaterDepth)
	{
		return new SurfaceWaterDepthFilter(maxWaterDepth);
	}
}
