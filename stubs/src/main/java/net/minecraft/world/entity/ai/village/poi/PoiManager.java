// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.world.entity.ai.village.poi;

public class PoiManager
{
	public int sectionsToVillage(net.minecraft.core.SectionPos pos)
	{
		return Integer.MAX_VALUE;
	}

	public java.util.Optional<net.minecraft.core.Holder<PoiType>> m_27177_(net.minecraft.core.BlockPos pos)
	{
		PoiRecord record = this.records.get(pos);
		return record == null ? java.util.Optional.empty() : java.util.Optional.of(record.getPoiType());
	}

	public boolean m_27154_(net.minecraft.core.BlockPos pos)
	{
		return true;
	}

	// Points of interest held by this manager, by position; added by add(...), dropped by remove(...).
	private final java.util.Map<net.minecraft.core.BlockPos, PoiRecord> records = new java.util.LinkedHashMap<>();

	/**
	 * Every point whose type passes the test, within radius blocks of pos (squared distance at
	 * most radius squared) and whose tickets match the occupancy.
	 */
	public java.util.stream.Stream<PoiRecord> getInRange(java.util.function.Predicate<net.minecraft.core.Holder<PoiType>> typePredicate, net.minecraft.core.BlockPos pos, int radius, Occupancy occupancy)
	{
		double max = (double) radius * radius;
		return new java.util.ArrayList<>(this.records.values()).stream().filter(r -> typePredicate.test(r.getPoiType()) && occupancy.getTest().test(r) && r.getPos().distSqr(pos) <= max);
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
