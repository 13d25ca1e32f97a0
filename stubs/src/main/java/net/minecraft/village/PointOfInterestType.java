// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.village;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * A kind of point of interest: the block states that are one, how many villagers may claim one
 * and how near they must be.
 */
public class PointOfInterestType extends ForgeRegistryEntry<PointOfInterestType>
{
	private static final Map<BlockState, PointOfInterestType> BY_STATE = new HashMap<>();

	private final String name;
	private final Set<BlockState> blockStates;
	private final int maxFreeTickets;
	private final int validRange;

	public PointOfInterestType(String name, Set<BlockState> blockStates, int maxFreeTickets, int validRange)
	{
		this.name = name;
		this.blockStates = blockStates;
		this.maxFreeTickets = maxFreeTickets;
		this.validRange = validRange;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
	public static java.util.Set<net.minecraft.block.BlockState> func_221042_a(net.minecraft.block.Block block) { return com.google.common.collect.ImmutableSet.copyOf(block.func_176194_O().func_177619_a()); }
}
