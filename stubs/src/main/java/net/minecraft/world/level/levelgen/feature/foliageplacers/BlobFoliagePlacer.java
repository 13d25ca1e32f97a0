// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.IntProvider;

public class BlobFoliagePlacer extends FoliagePlacer
{
	protected final int height;

	public BlobFoliagePlacer(IntProvider radius, IntProvider offset, int height)
	{
		super(radius, offset);
		this.height = height;
	}
}
