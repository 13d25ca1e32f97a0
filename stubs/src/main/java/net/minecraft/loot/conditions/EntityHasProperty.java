// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.loot.conditions;

import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.loot.LootContext;

public class EntityHasProperty implements ILootCondition
{
	private final EntityPredicate predicate;
	private final LootContext.EntityTarget target;

	private EntityHasProperty(EntityPredicate predicate, LootContext.EntityTarget target)
	{
		this.predicate = predicate;
		this.target = target;
	}

	// Holds where the roll's entity of the target matches the predicate.
	@Override
	public boolean test(LootContext context)
	{
		return this.predicate.func_217993_a(context.func_202879_g(), context.func_216031_c(net.minecraft.loot.LootParameters.field_237457_g_), context.func_216031_c(this.target.parameter()));
	}

	public static ILootCondition.IBuilder func_215999_a(LootContext.EntityTarget target, EntityPredicate.Builder predicate)
	{
		return () -> new EntityHasProperty(predicate.func_204000_b(), target);
	}
}
