// Stand-in for Minecraft 1.20: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

public class HeightmapPlacement extends PlacementModifier
{
	private final Heightmap.Types heightmap;

	private HeightmapPlacement(Heightmap.Types heightmap)
	{
		this.heightmap = heightmap;
	}

	public static HeightmapPlacement onHeightmap(Heightmap.Types heightmap)
	{
		return new HeightmapPlacement(heightmap);
	}
}
