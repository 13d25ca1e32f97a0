// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.village.poi;

/**
 * A kind of point of interest under its later name: the same thing as the 1.16
 * PointOfInterestType, which it extends.
 */
public class PoiType extends net.minecraft.village.PointOfInterestType
{
	private final java.util.Set<net.minecraft.world.level.block.state.BlockState> matchingStates;
	private final int maxTickets;

	public PoiType(java.util.Set<net.minecraft.world.level.block.state.BlockState> matchingStates, int maxTickets, int validRange)
	{
		super(null, java.util.Set.<net.minecraft.block.BlockState>copyOf(matchingStates), maxTickets, validRange);
		this.matchingStates = matchingStates;
		this.maxTickets = maxTickets;
	}

	public boolean is(net.minecraft.world.level.block.state.BlockState state)
	{
		return this.matchingStates.contains(state);
	}

	public int maxTickets()
	{
		return this.maxTickets;
	}

}
