// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.pathfinding;

public class Path extends net.minecraft.world.level.pathfinder.Path
{
	private final java.util.List<PathPoint> field_75884_a;

	/**
	 * Target and reach flag are dropped here, unlike the game's.
	 */
	public Path(java.util.List<PathPoint> points, net.minecraft.util.math.BlockPos target, boolean reachesTarget)
	{
		this.field_75884_a = points;
	}

	public PathPoint func_75870_c()
	{
		return this.field_75884_a.isEmpty() ? null : this.field_75884_a.get(this.field_75884_a.size() - 1);
	}
}
