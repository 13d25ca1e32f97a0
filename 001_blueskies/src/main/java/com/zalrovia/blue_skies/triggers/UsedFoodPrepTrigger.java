/*
 * Defines an advancement criterion that fires when a player uses the food prep table, with no
 * condition beyond the player predicate. trigger accepts every listening instance, so meeting the
 * player condition is enough, and the JSON holds no fields of its own.
 */
package com.zalrovia.blue_skies.triggers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;

public class UsedFoodPrepTrigger extends AbstractCriterionTrigger<UsedFoodPrepTrigger.Instance>
{
	private static final ResourceLocation ID = BlueSkies.locate("used_food_prep");

	@Override
	public ResourceLocation func_192163_a()
	{
		return ID;
	}

	@Override
	public UsedFoodPrepTrigger.Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate entityPredicate, ConditionArrayParser conditionsParser)
	{
		// No extra keys are read, so anything in the JSON beyond the player condition is ignored.
		return new Instance(entityPredicate);
	}

	public void trigger(ServerPlayerEntity player)
	{
		// The predicate is always true, so no item or block detail decides the outcome.
		this.func_235959_a_(player, instance -> true);
	}

	public static class Instance extends CriterionInstance
	{
		public Instance(EntityPredicate.AndPredicate player)
		{
			super(ID, player);
		}

		public static Instance create(ItemStack item)
		{
			return new Instance(EntityPredicate.AndPredicate.field_234582_a_);
		}

		@Override
		public JsonObject func_230240_a_(ConditionArraySerializer conditions)
		{
			JsonObject json = super.func_230240_a_(conditions);
			return json;
		}
	}
}
