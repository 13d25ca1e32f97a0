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
