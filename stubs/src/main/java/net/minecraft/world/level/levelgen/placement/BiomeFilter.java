// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier
{
	private static final BiomeFilter INSTANCE = new BiomeFilter();

}
