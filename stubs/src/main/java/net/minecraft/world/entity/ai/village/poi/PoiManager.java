// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.village.poi;

// The later manager of a level's points of interest: the 1.16 one, one set under both eras' names.
public class PoiManager extends net.minecraft.village.PointOfInterestManager
{
	public int sectionsToVillage(net.minecraft.core.SectionPos pos)
	{
		return Integer.MAX_VALUE;
	}

	public java.util.Optional<net.minecraft.core.Holder<PoiType>> m_27177_(net.minecraft.core.BlockPos pos)
	{
		return this.points.get(pos) instanceof PoiRecord record ? java.util.Optional.of(record.getPoiType()) : java.util.Optional.empty();
	}

	public boolean m_27154_(net.minecraft.core.BlockPos pos)
	{
		return true;
	}

	// A point of that type at pos, its tickets all free; its level adds it where a block of the type stands.
	public void add(net.minecraft.core.BlockPos pos, net.minecraft.core.Holder<PoiType> type)
	{
		this.points.put(pos, new PoiRecord(pos, type, type.value().maxTickets()));
	}

	public void remove(net.minecraft.core.BlockPos pos)
	{
		this.points.remove(pos);
	}

	/**
	 * Every point whose type passes the test, within radius blocks of pos (squared distance at
	 * most radius squared) and whose tickets match the occupancy.
	 */
	public java.util.stream.Stream<PoiRecord> getInRange(java.util.function.Predicate<net.minecraft.core.Holder<PoiType>> typePredicate, net.minecraft.core.BlockPos pos, int radius, Occupancy occupancy)
	{
		double max = (double) radius * radius;
		return new java.util.ArrayList<>(this.points.values()).stream().filter(PoiRecord.class::isInstance).map(PoiRecord.class::cast).filter(r -> typePredicate.test(r.getPoiType()) && occupancy.getTest().test(r) && r.getPos().distSqr(pos) <= max);
	}

	/**
	 * Loads the sections around pos; the stand-in holds every point already, so nothing is done.
	 */
	public void ensureLoadedAndValid(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos, int radius)
	{
	}

	public enum Occupancy
	{
		HAS_SPACE(PoiRecord::hasSpace),
		IS_OCCUPIED(PoiRecord::isOccupied),
		ANY(r -> true);

		private final java.util.function.Predicate<? super PoiRecord> test;

		Occupancy(java.util.function.Predicate<? super PoiRecord> test)
		{
			this.test = test;
		}

		public java.util.function.Predicate<? super PoiRecord> getTest()
		{
			return this.test;
		}
	}
}
