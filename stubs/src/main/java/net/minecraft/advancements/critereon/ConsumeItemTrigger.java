// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * Keeps only the item's registry name; Minecraft's instance holds a full item predicate and player
 * condition.
 */
public class ConsumeItemTrigger implements CriterionTrigger<ConsumeItemTrigger.TriggerInstance>
{
	public static final ConsumeItemTrigger INSTANCE = new ConsumeItemTrigger();

	public static class TriggerInstance implements CriterionTriggerInstance
	{
		private final ResourceLocation item;

		TriggerInstance(ResourceLocation item)
		{
			this.item = item;
		}

		public static Criterion<TriggerInstance> usedItem(ItemLike item)
		{
			return INSTANCE.createCriterion(new TriggerInstance(BuiltInRegistries.ITEM.getKey(item.asItem())));
		}
	}
}
