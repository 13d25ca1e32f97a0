// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

/**
 * Keeps the entity builder unbuilt; Minecraft's instance builds it into a condition.
 */
public class SummonedEntityTrigger implements CriterionTrigger<SummonedEntityTrigger.TriggerInstance>
{
	public static final SummonedEntityTrigger INSTANCE = new SummonedEntityTrigger();

	public static class TriggerInstance implements CriterionTriggerInstance
	{
		private final EntityPredicate.Builder entity;

		TriggerInstance(EntityPredicate.Builder entity)
		{
			this.entity = entity;
		}

		public static Criterion<TriggerInstance> summonedEntity(EntityPredicate.Builder entity)
		{
			return INSTANCE.createCriterion(new TriggerInstance(entity));
		}
	}
}
