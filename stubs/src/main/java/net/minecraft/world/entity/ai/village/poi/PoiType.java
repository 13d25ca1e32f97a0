// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.village.poi;

public record PoiType(java.util.Set<net.minecraft.world.level.block.state.BlockState> matchingStates, int maxTickets, int validRange)
{
	public boolean m_148692_(net.minecraft.world.level.block.state.BlockState state)
	{
		return this.matchingStates.contains(state);
	}

	public boolean is(net.minecraft.world.level.block.state.BlockState state)
	{
		return this.m_148692_(state);
	}
}
