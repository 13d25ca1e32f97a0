// Stand-in for Minecraft 1.20 (Forge and NeoForge): only what blue_skies calls, plain bodies.
package net.minecraft.advancements.critereon;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

/**
 * Keeps only item registry names; Minecraft's builds item predicates, slot bounds and a player
 * condition.
 */
public class InventoryChangeTrigger implements CriterionTrigger<InventoryChangeTrigger.TriggerInstance>
{
	public static final InventoryChangeTrigger INSTANCE = new InventoryChangeTrigger();

	public static class TriggerInstance implements CriterionTriggerInstance
	{
		private final List<ResourceLocation> items;

		TriggerInstance(List<ResourceLocation> items)
		{
			this.items = items;
		}

		public static Criterion<TriggerInstance> hasItems(ItemLike... items)
		{
			return INSTANCE.createCriterion(new TriggerInstance(Stream.of(items).map(item -> BuiltInRegistries.ITEM.getKey(item.asItem())).toList()));
		}
	}
}
