// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

@FunctionalInterface
public interface PositionalRandomFactory
{
	RandomSource at(int x, int y, int z);
}
