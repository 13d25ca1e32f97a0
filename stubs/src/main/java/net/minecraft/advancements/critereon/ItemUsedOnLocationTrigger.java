// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;

public class ItemUsedOnLocationTrigger implements CriterionTrigger<ItemUsedOnLocationTrigger.TriggerInstance>
{
	public static final ItemUsedOnLocationTrigger INSTANCE = new ItemUsedOnLocationTrigger();

	public static class TriggerInstance implements CriterionTriggerInstance
	{
		private final LocationPredicate.Builder location;
		private final ItemPredicate.Builder item;

		TriggerInstance(LocationPredicate.Builder location, ItemPredicate.Builder item)
		{
			this.location = location;
			this.item = item;
		}

		public static Criterion<TriggerInstance> itemUsedOnBlock(LocationPredicate.Builder location, ItemPredicate.Builder item)
		{
			return INSTANCE.createCriterion(new TriggerInstance(location, item));
		}
	}
}
