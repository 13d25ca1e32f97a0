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

	// Whether the entity shows each flag that is set: on fire while it has fire ticks left.
	public boolean func_217974_a(net.minecraft.entity.Entity entity)
	{
		return this.is_on_fire == null || this.is_on_fire == entity.func_223314_ad() > 0;
	}

	public static EntityFlagsPredicate onFire(boolean onFire)
	{
		return new EntityFlagsPredicate(onFire);
	}
}
