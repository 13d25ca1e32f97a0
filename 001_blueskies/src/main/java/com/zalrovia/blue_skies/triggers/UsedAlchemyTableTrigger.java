/*
 * Defines an advancement criterion that fires when a player uses the alchemy table with a given
 * item. Advancement JSON is parsed into an Instance holding one item predicate under the "item"
 * key, and serialization writes that same key back. Game code calls trigger with the player and
 * the stack, and each listening Instance tests that stack.
 */
package com.zalrovia.blue_skies.triggers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

public class UsedAlchemyTableTrigger extends AbstractCriterionTrigger<UsedAlchemyTableTrigger.Instance>
{
	private static final ResourceLocation ID = BlueSkies.locate("used_alchemy_table");

	@Override
	public ResourceLocation func_192163_a()
	{
		return ID;
	}

	@Override
	public UsedAlchemyTableTrigger.Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate entityPredicate, ConditionArrayParser conditionsParser)
	{
		// A missing "item" key makes json.get return null, and that null is passed straight to the
		// item predicate parser.
		ItemPredicate predicate = ItemPredicate.func_192492_a(json.get("item"));
		return new UsedAlchemyTableTrigger.Instance(entityPredicate, predicate);
	}

	public void trigger(ServerPlayerEntity player, ItemStack item)
	{
		// Each instance listening for this player is tested against the same stack.
		this.func_235959_a_(player, instance -> instance.test(item));
	}

	public static class Instance extends CriterionInstance
	{
		private final ItemPredicate item;

		public Instance(EntityPredicate.AndPredicate player, ItemPredicate item)
		{
			super(ID, player);
			this.item = item;
		}

		public static Instance withItem(IItemProvider item)
		{
			// Matches one specific item and sets no player condition.
			return new Instance(EntityPredicate.AndPredicate.field_234582_a_, ItemPredicate.Builder.func_200309_a().func_200308_a(item).func_200310_b());
		}

		public static Instance any()
		{
			// Uses the predicate that matches every stack, so any use of the table counts.
			return new Instance(EntityPredicate.AndPredicate.field_234582_a_, ItemPredicate.field_192495_a);
		}

		public boolean test(ItemStack item)
		{
			return this.item.func_192493_a(item);
		}

		@Override
		public JsonObject func_230240_a_(ConditionArraySerializer conditions)
		{
			JsonObject jsonobject = super.func_230240_a_(conditions);
			jsonobject.add("item", this.item.func_200319_a());
			return jsonobject;
		}
	}
}
