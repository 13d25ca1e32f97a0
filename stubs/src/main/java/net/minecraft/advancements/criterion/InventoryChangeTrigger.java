// Stand-in for Minecraft 1.16.5: only what blue_skies calls, plain bodies.
package net.minecraft.advancements.criterion;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * Instance holds and writes only item predicates; Minecraft's also has slot-count bounds and a
 * trigger method.
 */
public class InventoryChangeTrigger
{
	public static class Instance extends CriterionInstance
	{
		private final ItemPredicate[] items;

		public Instance(EntityPredicate.AndPredicate player, ItemPredicate[] items)
		{
			super(new ResourceLocation("inventory_changed"), player);
			this.items = items;
		}

		public static Instance func_203922_a(ItemPredicate... items)
		{
			return new Instance(EntityPredicate.AndPredicate.field_234582_a_, items);
		}

		public static Instance func_203923_a(IItemProvider... items)
		{
			ItemPredicate[] predicates = new ItemPredicate[items.length];
			for (int i = 0; i < items.length; ++i)
				predicates[i] = ItemPredicate.Builder.func_200309_a().func_200308_a(items[i]).func_200310_b();
			return func_203922_a(predicates);
		}

		@Override
		public JsonObject func_230240_a_(ConditionArraySerializer conditions)
		{
			JsonObject json = super.func_230240_a_(conditions);
			JsonArray items = new JsonArray();
			for (ItemPredicate item : this.items)
				items.add(item.func_200319_a());
			json.add("items", items);
			return json;
		}
	}
}
