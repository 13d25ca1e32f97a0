// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public class StraightTrunkPlacer extends TrunkPlacer
{
	public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB)
	{
		super(baseHeight, heightRandA, heightRandB);
	}
}
