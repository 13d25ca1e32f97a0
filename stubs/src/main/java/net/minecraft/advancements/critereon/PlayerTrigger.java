// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

/**
 * Keeps the location builder unbuilt; Minecraft's turns it into a player condition.
 */
public class PlayerTrigger implements CriterionTrigger<PlayerTrigger.TriggerInstance>
{
	public static final PlayerTrigger INSTANCE = new PlayerTrigger();

	public static class TriggerInstance implements CriterionTriggerInstance
	{
		private final LocationPredicate.Builder location;

		TriggerInstance(LocationPredicate.Builder location)
		{
			this.location = location;
		}

		public static Criterion<TriggerInstance> located(LocationPredicate.Builder location)
		{
			return INSTANCE.createCriterion(new TriggerInstance(location));
		}
	}
}
