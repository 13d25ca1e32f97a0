// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world;

public class DimensionType
{
	public static DimensionType register(String name, String suffix, int id, Class<? extends net.minecraft.world.WorldProvider> provider, boolean keepLoaded) { return new DimensionType(); }
}
