// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;

public class Biome
{
	public boolean coldEnoughToSnow(BlockPos pos)
	{
		return false;
	}
}
