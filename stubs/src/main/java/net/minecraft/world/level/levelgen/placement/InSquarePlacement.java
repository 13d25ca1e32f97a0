// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.placement;

public class InSquarePlacement extends PlacementModifier
{
	private static final InSquarePlacement INSTANCE = new InSquarePlacement();

}
