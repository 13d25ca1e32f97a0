// Stand-in for Minecraft 1.12.2: only what blue_skies calls, plain bodies.
package net.minecraft.village;

import net.minecraft.util.math.BlockPos;

public class VillageCollection
{
	public Village func_176056_a(BlockPos doorBlock, int radius) { return null; }
}
