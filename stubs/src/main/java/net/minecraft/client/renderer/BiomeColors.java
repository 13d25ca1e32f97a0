// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors
{
	public static int getAverageGrassColor(BlockAndTintGetter level, BlockPos pos)
	{
		return 0xFFFFFF;
	}
}
