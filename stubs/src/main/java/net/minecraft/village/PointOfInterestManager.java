// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.village;

// A level's points of interest; the later PoiManager is this same manager, so both eras' names read one set.
public class PointOfInterestManager
{
	// The points by position; the later manager adds and removes them as blocks change.
	protected final java.util.Map<net.minecraft.util.math.BlockPos, PointOfInterest> points = new java.util.LinkedHashMap<>();

	public java.util.stream.Stream<PointOfInterest> func_219146_b(java.util.function.Predicate<PointOfInterestType> typePredicate, net.minecraft.util.math.BlockPos pos, int distance, PointOfInterestManager.Status status)
	{
		long maxDistSq = (long) distance * distance;
		return new java.util.ArrayList<>(this.points.values()).stream().filter(poi -> typePredicate.test(poi.func_218260_e()) && poi.func_218261_f().func_177951_i(pos) <= maxDistSq);
	}

	public java.util.stream.Stream<PointOfInterest> func_226353_b_(java.util.function.Predicate<PointOfInterestType> typePredicate, net.minecraft.util.math.BlockPos pos, int distance, PointOfInterestManager.Status status)
	{
		return this.func_219146_b(typePredicate, pos, distance, status);
	}

	public void func_226347_a_(net.minecraft.world.IWorldReader world, net.minecraft.util.math.BlockPos pos, int radius)
	{
	}

	public enum Status
	{
		HAS_SPACE, IS_OCCUPIED, ANY;
	}
	public boolean func_234135_a_(PointOfInterestType type, net.minecraft.util.math.BlockPos pos) { PointOfInterest poi = this.points.get(pos); return poi != null && poi.func_218260_e() == type; }
}
