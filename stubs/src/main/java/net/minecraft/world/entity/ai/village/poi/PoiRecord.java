// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.village.poi;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;

/**
 * One point of interest: where it is, its type and how many tickets are still free; the 1.16
 * point under its later name.
 */
public class PoiRecord extends net.minecraft.village.PointOfInterest
{
	private final BlockPos pos;
	private final Holder<PoiType> poiType;
	private int freeTickets;

	public PoiRecord(BlockPos pos, Holder<PoiType> poiType, int freeTickets)
	{
		super(pos, poiType.value());
		this.pos = pos;
		this.poiType = poiType;
		this.freeTickets = freeTickets;
	}

	public BlockPos getPos()
	{
		return this.pos;
	}

	public BlockPos m_27257_()
	{
		return this.getPos();
	}

	public Holder<PoiType> getPoiType()
	{
		return this.poiType;
	}

	public boolean hasSpace()
	{
		return this.freeTickets > 0;
	}

	public boolean isOccupied()
	{
		return !this.hasSpace();
	}

}
