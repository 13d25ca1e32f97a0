// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.placement;

public class RarityFilter extends PlacementModifier
{
	private final int chance;

	private RarityFilter(int chance)
	{
		this.chance = chance;
	}

	public static RarityFilter onAverageOnceEvery(int chance)
	{
		return new RarityFilter(chance);
	}
}
