// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

public class EntityPredicate
{
	/** The flags the entity must show, if any were set. */
	private final EntityFlagsPredicate flags;

	private EntityPredicate(EntityFlagsPredicate flags)
	{
		this.flags = flags;
	}

	// Whether the entity matches: one with no flags set matches anything; else an entity showing them.
	public boolean func_217993_a(net.minecraft.world.server.ServerWorld world, @javax.annotation.Nullable net.minecraft.util.math.vector.Vector3d origin, @javax.annotation.Nullable net.minecraft.entity.Entity entity)
	{
		return this.flags == null || entity != null && this.flags.func_217974_a(entity);
	}

	public static class AndPredicate
	{
		public static final AndPredicate field_234582_a_ = new AndPredicate();
	}

	public static class Builder
	{
		private EntityFlagsPredicate flags;

		public static Builder func_203996_a()
		{
			return new Builder();
		}

		public Builder flags(EntityFlagsPredicate flags)
		{
			this.flags = flags;
			return this;
		}

		public EntityPredicate func_204000_b()
		{
			return new EntityPredicate(this.flags);
		}
	}
}
