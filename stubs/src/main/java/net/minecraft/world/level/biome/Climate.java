// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.biome;

public class Climate
{
	public static class Sampler
	{
	}
}
