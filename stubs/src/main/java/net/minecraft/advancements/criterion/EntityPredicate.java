// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

public class EntityPredicate
{
	public static class AndPredicate
	{
		public static final AndPredicate field_234582_a_ = new AndPredicate();
	}

	public static class Builder
	{
		public static Builder func_203996_a()
		{
			return new Builder();
		}

		public EntityPredicate func_204000_b()
		{
			return new EntityPredicate();
		}
	}
}
