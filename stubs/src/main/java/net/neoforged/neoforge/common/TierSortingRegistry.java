// Stand-in for NeoForge: only what blue_skies calls, plain bodies.
package net.neoforged.neoforge.common;

public class TierSortingRegistry
{
	public static boolean isCorrectTierForDrops(net.minecraft.world.item.Tier tier, net.minecraft.world.level.block.state.BlockState state)
	{
		// No tier tags in the stand-ins, so no block asks for a higher tier
		return true;
	}
}
