// Stand-in for Minecraft 1.16.5: the entity predicate's flags, only the one the game's entity loot helpers set.
package net.minecraft.advancements.criterion;

import javax.annotation.Nullable;

/** The flags an entity must show; a flag left null is not asked. Written as its fields ("is_on_fire"). */
public class EntityFlagsPredicate
{
	@Nullable
	private final Boolean is_on_fire;

	private EntityFlagsPredicate(@Nullable Boolean onFire)
	{
		this.is_on_fire = onFire;
	}

	public static EntityFlagsPredicate onFire(boolean onFire)
	{
		return new EntityFlagsPredicate(onFire);
	}
}
