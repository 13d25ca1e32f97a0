/*
 * Defines an advancement trigger keyed by the special_crusher_kill location, with Instance
 * carrying just the player context predicate given at construction. Parsing through m_7214_
 * discards the JSON object and keeps the predicate. trigger calls m_66234_ for one player with a
 * lambda that returns true for each instance.
 */
package com.zalrovia.blue_skies.triggers;

import com.google.gson.JsonObject;
import com.zalrovia.blue_skies.BlueSkies;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class SpecialCrusherTrigger extends SimpleCriterionTrigger<SpecialCrusherTrigger.Instance>
{
	static final ResourceLocation ID = BlueSkies.locate("special_crusher_kill");

	@Override
	public ResourceLocation m_7295_()
	{
		return ID;
	}

	@Override
	public SpecialCrusherTrigger.Instance m_7214_(JsonObject json, ContextAwarePredicate entityPredicate, DeserializationContext conditionsParser)
	{
		return new SpecialCrusherTrigger.Instance(entityPredicate);
	}

	public void trigger(ServerPlayer player)
	{
		// The always-true lambda means this call imposes no check of its own on instances.
		m_66234_(player, (instance) -> true);
	}

	public static class Instance extends AbstractCriterionTriggerInstance
	{

		public Instance(ContextAwarePredicate player)
		{
			super(SpecialCrusherTrigger.ID, player);
		}

		@Override
		public ResourceLocation m_7294_()
		{
			return ID;
		}

		@Override
		public JsonObject m_7683_(SerializationContext conditions)
		{
			// Adds no fields, so the serialized form is only what the superclass writes.
			return super.m_7683_(conditions);
		}

		public static SpecialCrusherTrigger.Instance any()
		{
			return new SpecialCrusherTrigger.Instance(ContextAwarePredicate.f_285567_);
		}

	}
}
