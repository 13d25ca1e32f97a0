// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors
{
	// The grass colour of the biome the level holds there (white where it holds none).
	public static int getAverageGrassColor(BlockAndTintGetter level, BlockPos pos)
	{
		net.minecraft.world.biome.Biome biome = level instanceof net.minecraft.world.IWorldReader reader ? reader.func_226691_t_(pos) : null;
		return biome == null ? 0xFFFFFF : biome.grassColor();
	}
}
