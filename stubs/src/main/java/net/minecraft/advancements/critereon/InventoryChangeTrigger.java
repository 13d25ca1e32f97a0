// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger implements CriterionTrigger<InventoryChangeTrigger.TriggerInstance>
{
	public static final InventoryChangeTrigger INSTANCE = new InventoryChangeTrigger();

	public static class TriggerInstance implements CriterionTriggerInstance
	{
		public static Criterion<TriggerInstance> hasItems(ItemLike... items)
		{
			return INSTANCE.createCriterion(new TriggerInstance());
		}
	}
}
