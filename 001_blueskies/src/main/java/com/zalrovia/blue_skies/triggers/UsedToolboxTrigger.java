/*
 * Defines an advancement criterion for using the toolbox, matched on three stacks: the input, the
 * modifier and the output. Parsing reads one item predicate per key, and serialization writes the
 * same three keys back. trigger passes the three stacks to each listening Instance, which must
 * accept all of them.
 */
package com.zalrovia.blue_skies.triggers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.advancements.criterion.AbstractCriterionTrigger;
import net.minecraft.advancements.criterion.CriterionInstance;
import net.minecraft.advancements.criterion.EntityPredicate;
import net.minecraft.advancements.criterion.ItemPredicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;

public class UsedToolboxTrigger extends AbstractCriterionTrigger<UsedToolboxTrigger.Instance>
{
	private static final ResourceLocation ID = BlueSkies.locate("used_tool_box");

	/**
	 * Parsing reads these keys, while serialization writes matching literal strings, so the two
	 * must stay in step for a round trip.
	 */
	private static final String INPUT_KEY = "input";
	private static final String MODIFIER_KEY = "modifier";
	private static final String OUTPUT_KEY = "output";

	@Override
	public ResourceLocation func_192163_a()
	{
		return ID;
	}

	@Override
	public Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser conditionsParser)
	{
		// Any key absent from the JSON reaches the parser as null from json.get.
		ItemPredicate inputPred = ItemPredicate.func_192492_a(json.get(INPUT_KEY));
		ItemPredicate modifierPred = ItemPredicate.func_192492_a(json.get(MODIFIER_KEY));
		ItemPredicate outputPred = ItemPredicate.func_192492_a(json.get(OUTPUT_KEY));
		return new Instance(player, inputPred, modifierPred, outputPred);
	}

	public void trigger(ServerPlayerEntity player, ItemStack inputItem, ItemStack modifierItem, ItemStack output)
	{
		// The argument order here must match test: input, then modifier, then output.
		this.func_235959_a_(player, instance -> instance.test(inputItem, modifierItem, output));
	}

	public static class Instance extends CriterionInstance
	{
		private final ItemPredicate input;
		private final ItemPredicate modifier;
		private final ItemPredicate output;

		public Instance(EntityPredicate.AndPredicate player, ItemPredicate input, ItemPredicate modifier, ItemPredicate output)
		{
			super(ID, player);
			this.input = input;
			this.modifier = modifier;
			this.output = output;
		}

		/**
		 * Limits only the modifier to items in the given tag, and the input and output accept
		 * anything.
		 */
		public static Instance withModifier(ITag<Item> item)
		{
			return new Instance(EntityPredicate.AndPredicate.field_234582_a_, ItemPredicate.field_192495_a, ItemPredicate.Builder.func_200309_a().func_200307_a(item).func_200310_b(), ItemPredicate.field_192495_a);
		}

		public static Instance any()
		{
			// Every slot accepts any stack, so any toolbox use counts.
			return new Instance(EntityPredicate.AndPredicate.field_234582_a_, ItemPredicate.field_192495_a, ItemPredicate.field_192495_a, ItemPredicate.field_192495_a);
		}

		public boolean test(ItemStack inputItem, ItemStack modifierItem, ItemStack output)
		{
			// All three must match. For example, an instance from withModifier(tag) passes only
			// when modifierItem is in the tag, whatever the other two stacks are. The && stops at
			// the first predicate that fails.
			return this.input.func_192493_a(inputItem) && this.modifier.func_192493_a(modifierItem) && this.output.func_192493_a(output);
		}

		@Override
		public JsonObject func_230240_a_(ConditionArraySerializer conditionsIn)
		{
			JsonObject json = super.func_230240_a_(conditionsIn);
			json.add("input", this.input.func_200319_a());
			json.add("modifier", this.modifier.func_200319_a());
			json.add("output", this.output.func_200319_a());
			return json;
		}
	}
}
