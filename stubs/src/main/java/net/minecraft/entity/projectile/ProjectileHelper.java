// Stand-in for Minecraft: only what blue_skies calls, plain bodies.
package net.minecraft.entity.projectile;

public class ProjectileHelper
{
	public static net.minecraft.entity.projectile.AbstractArrowEntity func_221272_a(net.minecraft.entity.LivingEntity shooter, net.minecraft.item.ItemStack arrowStack, float distanceFactor) { return new ArrowEntity(shooter.field_70170_p, shooter); }
	public static void func_188803_a(net.minecraft.entity.Entity projectile, float rotationSpeed) {}
	// The projectile's move this tick: the nearest entity its filter accepts that it meets along its motion before any block, else the first block that stops movement along it, else a miss where the move ends.
	public static net.minecraft.util.math.RayTraceResult func_234618_a_(net.minecraft.entity.Entity projectile, java.util.function.Predicate<net.minecraft.entity.Entity> filter)
	{
		net.minecraft.util.math.vector.Vector3d motion = projectile.func_213322_ci(), start = projectile.func_213303_ch(), end = start.func_178787_e(motion);
		net.minecraft.util.math.BlockRayTraceResult blockHit = blockAlong(projectile.field_70170_p, start, end);
		net.minecraft.util.math.EntityRayTraceResult entityHit = entityAlong(projectile, start, blockHit == null ? end : blockHit.func_216347_e(), filter);
		if (entityHit != null)
			return entityHit;
		if (blockHit != null)
			return blockHit;
		net.minecraft.util.Direction face = net.minecraft.util.Direction.alongFirst(-motion.field_72450_a, -motion.field_72448_b, -motion.field_72449_c)[0];
		return net.minecraft.util.math.BlockRayTraceResult.func_216352_a(end, face, new net.minecraft.util.math.BlockPos(end));
	}

	/** The first block that stops movement (its collision shape is not empty) on the line from start to end, as below. */
	public static net.minecraft.util.math.BlockRayTraceResult blockAlong(net.minecraft.world.World world, net.minecraft.util.math.vector.Vector3d start, net.minecraft.util.math.vector.Vector3d end)
	{
		return blockAlong(world, start, end, (pos, state) -> !state.func_196952_d(world, pos).func_197766_b());
	}

	/**
	 * The first block on the line from start to end that the test meets (air never is), going
	 * block by block, met where the line enters it on the face it enters by; null where none is
	 * (or there is no world).
	 */
	public static net.minecraft.util.math.BlockRayTraceResult blockAlong(net.minecraft.world.World world, net.minecraft.util.math.vector.Vector3d start, net.minecraft.util.math.vector.Vector3d end, java.util.function.BiPredicate<net.minecraft.util.math.BlockPos, net.minecraft.block.BlockState> meets)
	{
		if (world == null)
			return null;
		double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c }, along = { end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2] };
		net.minecraft.util.Direction[][] enteredBy = { { net.minecraft.util.Direction.WEST, net.minecraft.util.Direction.EAST }, { net.minecraft.util.Direction.DOWN, net.minecraft.util.Direction.UP }, { net.minecraft.util.Direction.NORTH, net.minecraft.util.Direction.SOUTH } };
		int[] block = new int[3], step = new int[3];
		// For each axis, the share of the line at which it next crosses into a new block, and the share one block takes.
		double[] next = new double[3], across = new double[3];
		for (int axis = 0; axis < 3; ++axis)
		{
			block[axis] = (int) Math.floor(from[axis]);
			step[axis] = along[axis] > 0.0D ? 1 : -1;
			across[axis] = along[axis] == 0.0D ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(along[axis]);
			next[axis] = along[axis] == 0.0D ? Double.POSITIVE_INFINITY : (along[axis] > 0.0D ? block[axis] + 1 - from[axis] : from[axis] - block[axis]) * across[axis];
		}
		// The block the line starts in counts as entered from where the line comes.
		net.minecraft.util.Direction face = net.minecraft.util.Direction.alongFirst(-along[0], -along[1], -along[2])[0];
		double share = 0.0D;
		while (share <= 1.0D)
		{
			net.minecraft.util.math.BlockPos pos = new net.minecraft.util.math.BlockPos(block[0], block[1], block[2]);
			if (!world.func_175623_d(pos) && meets.test(pos, world.func_180495_p(pos)))
				return new net.minecraft.util.math.BlockRayTraceResult(new net.minecraft.util.math.vector.Vector3d(from[0] + along[0] * share, from[1] + along[1] * share, from[2] + along[2] * share), face, pos, false);
			int axis = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			share = next[axis];
			next[axis] += across[axis];
			block[axis] += step[axis];
			face = enteredBy[axis][step[axis] > 0 ? 0 : 1];
		}
		return null;
	}

	/** Of the living entities of the projectile's world that its filter accepts, the nearest to start whose box its own box meets carried from start to end; null for none. */
	static net.minecraft.util.math.EntityRayTraceResult entityAlong(net.minecraft.entity.Entity projectile, net.minecraft.util.math.vector.Vector3d start, net.minecraft.util.math.vector.Vector3d end, java.util.function.Predicate<net.minecraft.entity.Entity> filter)
	{
		net.minecraft.util.math.vector.Vector3d at = projectile.func_213303_ch();
		net.minecraft.util.math.AxisAlignedBB swept = projectile.func_174813_aQ().func_72317_d(start.field_72450_a - at.field_72450_a, start.field_72448_b - at.field_72448_b, start.field_72449_c - at.field_72449_c).func_72321_a(end.field_72450_a - start.field_72450_a, end.field_72448_b - start.field_72448_b, end.field_72449_c - start.field_72449_c);
		net.minecraft.entity.Entity nearest = null;
		for (net.minecraft.entity.Entity entity : projectile.field_70170_p.func_175674_a(projectile, swept, filter))
			if (entity.func_70089_S() && (nearest == null || entity.func_70092_e(start.field_72450_a, start.field_72448_b, start.field_72449_c) < nearest.func_70092_e(start.field_72450_a, start.field_72448_b, start.field_72449_c)))
				nearest = entity;
		return nearest == null ? null : new net.minecraft.util.math.EntityRayTraceResult(nearest, nearest.func_213303_ch());
	}
}
